/*
 * Shows coupon details: two text views show values held in AppConstants, and a three-tab pager
 * holds one DividendStatusItemFragment2 per title. The fragments, titles and titleList share one
 * order. The tab views come from an IncomeNavigatorAdapter built on this activity. start launches
 * the screen with no extras.
 */
package com.lk.beautybuy.component.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.fragment.DividendStatusItemFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DividendListActivity2 extends BaseTopBarActivity {

    @BindView(R.id.view_pager)
    ViewPager customVp;
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.tv_jiazhi)
    AppCompatTextView tv_jiazhi;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;
    private ArrayList<Fragment> fragments;
    /**
     * Three labels, matching the three fragments the loop below creates, so adding a title also
     * needs a change to the loop bound.
     */
    private String[] titles = {"收益明细", "转赠记录", "兑换记录"};
    /**
     * Arrays.asList returns a fixed-size list backed by titles, so titleList cannot grow or
     * shrink.
     */
    List<String> titleList = Arrays.asList(titles);


    @Override
    public void initView(View view) {
        TopBarHelper.a("果券明细");
        TopBarHelper.a().setOnClickListener(view1 -> finish());

        // The static values are read once, when the view is built, so later changes to them only
        // show after the screen is rebuilt.
        tv_jiazhi.setText(AppConstants.couponValue);
        tv_price.setText(AppConstants.couponPrice);

        fragments = new ArrayList<>();
        // Four is more than the three pages, so every page is kept once it has been created.
        customVp.setOffscreenPageLimit(4);
        for (int i = 0; i < 3; i++) {
            // Fragment i is created with index i, matching titles[i].
            fragments.add(DividendStatusItemFragment2.newInstance(i));
        }

        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));

        // 配置TAB
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);//使标题自适应
        // Unlike DividendListActivity, the tab views come from IncomeNavigatorAdapter, which is
        // given only this activity.
        commonNavigator.setAdapter(new IncomeNavigatorAdapter(this));

        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, customVp);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DividendListActivity2.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dividend_list2;
    }
}
