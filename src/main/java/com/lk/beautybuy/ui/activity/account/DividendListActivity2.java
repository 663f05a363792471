/*
 * Screen with three tabs of dividend records. initView builds one DividendStatusItemFragment2 per
 * tab index 0–2 and hands them, with their captions, to a ViewPager adapter. It then attaches a
 * CommonNavigator that takes its tabs from DividendTabAdapter, and ViewPagerHelper ties the
 * MagicIndicator strip to the pager. Two header text views show values read from PrefKeys when the
 * view is built.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.fragment.DividendStatusItemFragment2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DividendListActivity2 extends BaseTopBarActivity {

    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    @BindView(R.id.tv_jiazhi)
    AppCompatTextView tv_jiazhi;
    @BindView(R.id.tv_price)
    AppCompatTextView tv_price;

    private ArrayList<Fragment> fragments;

    /**
     * Tab captions in pager order: earnings detail, transfer records, redemption records. The
     * caption at index i belongs to the fragment built with newInstance(i).
     */
    private String[] titles = {"收益明细", "转赠记录", "兑换记录"};

    List<String> titleList = Arrays.asList(titles);

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dividend_list2;
    }

    @Override
    public void initView(View view) {
        topBar.a("果券明细");

        topBar.a().setOnClickListener(view12 -> finish());

        // These values are read from the static PrefKeys fields once, at view creation.
        tv_jiazhi.setText(PrefKeys.shopRefund);
        tv_price.setText(PrefKeys.shopTotal);

        fragments = new ArrayList<>();
        // A limit of 4 is more than the 3 pages, so every page stays alive once it is created and
        // none is destroyed while swiping.
        customVp.setOffscreenPageLimit(4);
        // The bound 3 must match titles.length, because the adapter pairs fragments and titles by
        // position.
        for (int i = 0; i < 3; i++) {
            DividendStatusItemFragment2 should = DividendStatusItemFragment2.newInstance(i);
            fragments.add(should);
        }
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));

        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new DividendTabAdapter(this));
        tabLayout.setNavigator(navigator);
        // The bind happens after both the navigator and the pager adapter are set. From then on,
        // pager scroll and selection events are forwarded to the indicator.
        ViewPagerHelper.bind(tabLayout, customVp);
    }


    /**
     * Takes no extras; the screen's content comes only from PrefKeys and the fragments.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DividendListActivity2.class);
        context.startActivity(intent);
    }

}
