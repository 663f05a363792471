/*
 * Order management tab: five GlobalOrderManageFragment pages sit in a ViewPager with a
 * MagicIndicator title bar bound to it. On attach it keeps the host activity and calls d() on the
 * host's top bar on the first lazy load and whenever the tab is shown again. The page list and the
 * title array are built in the same order, and both adapters receive them.
 */
package com.lk.beautybuy.component.global;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.base.LazyLoadFragment;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.adapter.IndicatorTitleAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GlobalHomeFragmentV4 extends LazyLoadFragment {

    /**
     * Set by the cast in onAttachContext, which fails for any host other than GlobalHomeActvity.
     */
    private GlobalHomeActvity hostActivity;

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        hostActivity = (GlobalHomeActvity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible again triggers the top-bar call.
        if (!hidden) {
            hostActivity.getTopBar().d();
        }
    }

    @Override
    protected void loadData() {
        hostActivity.getTopBar().d();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v4;
    }

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    @Override
    public void initView(CommonViewHolder viewHolder) {

    	// Position i in this list is paired with pageTitles[i], so the two must stay the same
    	// length and order.
    	List<Fragment> fragmentList = new ArrayList<>();
    	// Paired by index: "" with 全部 (all), "0" with 待付款 (awaiting payment), "1" with 待发货
    	// (awaiting shipment), "2" with 待收货 (awaiting receipt), "3" with 已完成 (completed).
    	fragmentList.add(GlobalOrderManageFragment.newInstance(""));
    	fragmentList.add(GlobalOrderManageFragment.newInstance("0"));
    	fragmentList.add(GlobalOrderManageFragment.newInstance("1"));
    	fragmentList.add(GlobalOrderManageFragment.newInstance("2"));
    	fragmentList.add(GlobalOrderManageFragment.newInstance("3"));

    	String[] pageTitles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
    	// Uses the child fragment manager so the pages are nested in this fragment.
    	mViewPager.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), fragmentList, pageTitles));

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the five titles evenly across the bar instead of making it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new IndicatorTitleAdapter(fragmentList, pageTitles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events so the indicator follows swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
