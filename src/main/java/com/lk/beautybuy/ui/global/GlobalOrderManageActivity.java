/*
 * Shows the user's global orders as five swipeable tabs, each a GlobalOrderManageFragment filtered
 * by a status string. A MagicIndicator title bar is kept in step with the ViewPager.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class GlobalOrderManageActivity extends CommonTitleActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalOrderManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_manage;
    }

    @Override
    public String getTitleText() {
        return "我的订单";
    }

    @Override
    public void initView(ViewFinder viewFinder) {
        List<Fragment> fragments = new ArrayList<>();
        //0/1/2/3分别对应待付款、待发货、待收货、已完成
        fragments.add(GlobalOrderManageFragment.newInstance(""));
        fragments.add(GlobalOrderManageFragment.newInstance("0"));
        fragments.add(GlobalOrderManageFragment.newInstance("1"));
        fragments.add(GlobalOrderManageFragment.newInstance("2"));
        fragments.add(GlobalOrderManageFragment.newInstance("3"));
        // Titles line up with fragments by index, so adding or reordering a tab means changing
        // both lists together.
        String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
        mViewPager.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(fragments, titles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        // Without this binding, swiping between pages would not move the indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}
