/*
 * Shows the user's orders as five pages with tabs: all orders, then one page per order status.
 * Each start method puts one extra into the intent. lv_type becomes lvType, and tab chooses the
 * page to open on. initView builds one fragment per status, gives the same fragments and titles to
 * the pager adapter and the indicator adapter, links the indicator to the pager and then moves to
 * the requested tab.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * My orders: one OrderManageFragment per status tab (全部, 待付款, 待发货, 待收货, 已完成). The
 * fragments read lvType, the order line type their list and pay requests send.
 */
public class OrderManageActivity extends CommonTitleActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;

    /**
     * Read from lv_type in initView, 0 when absent, so it holds its real value only after initView
     * has run.
     */
    int lvType;

    /**
     * Opens with lv_type 0 and, having no tab extra, on the first tab.
     */
    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * Sets only lv_type, so the screen opens on the first tab.
     */
    public static void start(Context context, int lvType) {
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra("lv_type", lvType);
        context.startActivity(intent);
    }

    /**
     * Opens on a status tab: 1 待付款, 2 待发货, 3 待收货, 4 已完成 (0 all).
     */
    public static void startWithTab(Context context, int tab) {
        Intent intent = new Intent(context, OrderManageActivity.class);
        intent.putExtra("tab", tab);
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
        lvType = getIntent().getIntExtra("lv_type", 0);
        List<Fragment> fragments = new ArrayList<>();
        // "" is every order; 0/1/2/3 are 待付款、待发货、待收货、已完成.
        fragments.add(OrderManageFragment.newInstance(""));
        fragments.add(OrderManageFragment.newInstance("0"));
        fragments.add(OrderManageFragment.newInstance("1"));
        fragments.add(OrderManageFragment.newInstance("2"));
        fragments.add(OrderManageFragment.newInstance("3"));
        // The titles match the fragments above by index. Both adapters rely on that order, so a
        // new tab needs a fragment and a title at the same position.
        String[] titles = new String[]{"全部", "待付款", "待发货", "待收货", "已完成"};
        mViewPager.setAdapter(new FPagerAdapter(getSupportFragmentManager(), fragments, titles));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode makes the five titles share the strip's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(fragments, titles, mViewPager));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // Runs after the indicator is bound, so the indicator follows the jump. ViewPager clamps
        // an out-of-range index: tab 7 opens the last page, 已完成.
        mViewPager.setCurrentItem(getIntent().getIntExtra("tab", 0));
    }
}
