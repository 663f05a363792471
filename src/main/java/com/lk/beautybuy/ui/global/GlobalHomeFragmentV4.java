/*
 * Shows the order-management tab: a ViewPager of five GlobalOrderManageFragment pages, each
 * created with a status string, under a MagicIndicator tab strip. Pages and titles are matched by
 * index in two parallel collections. When the tab is shown again, or its top bar is refreshed, the
 * host activity's top bar is called; onAttachContext stores that host, so it must be a
 * GlobalHomeActvity.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GlobalHomeFragmentV4 extends LazyLoadFragment {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    private GlobalHomeActvity activity;

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        activity = (GlobalHomeActvity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            activity.getTopBar().d();
        }
    }

    @Override
    protected void refreshTopBar() {
        activity.getTopBar().d();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v4;
    }

    @Override
    public void initView(ViewFinder viewFinder) {
        List<Fragment> list = new ArrayList<>();
        // Index i of list goes with titles[i]. Example: page 2 is created with "1" and titled
        // "待发货". Both collections must keep the same length and order.
        list.add(GlobalOrderManageFragment.newInstance(""));
        list.add(GlobalOrderManageFragment.newInstance("0"));
        list.add(GlobalOrderManageFragment.newInstance("1"));
        list.add(GlobalOrderManageFragment.newInstance("2"));
        list.add(GlobalOrderManageFragment.newInstance("3"));
        String[] titles = {"全部", "待付款", "待发货", "待收货", "已完成"};
        // The child fragment manager is used because the pages live inside this fragment.
        mViewPager.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), list, titles));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the five tabs evenly across the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(list, titles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with paging and swipes in both directions.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
