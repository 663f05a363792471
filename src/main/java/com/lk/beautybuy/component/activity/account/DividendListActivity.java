/*
 * Shows earnings records as five pager tabs. initView builds one DividendStatusItemFragment per
 * entry in titles and gives the list and titles to a SimplePagerAdapter. A MagicIndicator
 * CommonNavigator is built from the same lists and pager, so tab and page indexes line up. The
 * static start method launches the screen, as DividendOrderActivity's top-bar button does.
 */
package com.lk.beautybuy.component.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.adapter.IndicatorTitleAdapter;
import com.lk.beautybuy.component.fragment.DividendStatusItemFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DividendListActivity extends BaseTopBarActivity {
    /**
     * Tab labels: index i labels the fragment created with newInstance(i), so this array and the
     * fragment list must be reordered together.
     */
    private String[] titles = {"淘客", "全球仓", "自营", "提现", "京东"};

    private ArrayList<Fragment> fragments;

    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;

    public static void start(Context context) {
        Intent intent = new Intent(context, DividendListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(View view) {
        TopBarHelper.a("收益记录");
        TopBarHelper.a().setOnClickListener(view1 -> finish());

        fragments = new ArrayList<>();
        // Each fragment receives its tab position, from 0 to 4, as its only argument.
        fragments.add(DividendStatusItemFragment.newInstance(0));
        fragments.add(DividendStatusItemFragment.newInstance(1));
        fragments.add(DividendStatusItemFragment.newInstance(2));
        fragments.add(DividendStatusItemFragment.newInstance(3));
        fragments.add(DividendStatusItemFragment.newInstance(4));

        // With five pages and a limit of 5, every page stays alive once created, so switching tabs
        // never rebuilds one.
        customVp.setOffscreenPageLimit(5);
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));

        // 配置TAB
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // The indicator adapter gets the same fragments, titles and pager, which lets a tab tap
        // move customVp to the matching page.
        commonNavigator.setAdapter(new IndicatorTitleAdapter(fragments, titles, customVp));

        tabLayout.setNavigator(commonNavigator);
        // Binding forwards the pager's page changes and scrolling to the indicator, so the
        // highlighted tab follows swipes.
        ViewPagerHelper.bind(tabLayout, customVp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dividend_list;
    }
}
