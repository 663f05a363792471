/*
 * Screen listing what the user follows, split into a users tab and a videos tab. initView puts the
 * two fragments into a view pager and builds a MagicIndicator navigator from the same fragments
 * and titles. It then binds the indicator to the pager so that swipes and tab taps stay in step.
 * The fragments list and the titles array must stay in the same order, because both adapters
 * receive them together.
 */
package com.lk.beautybuy.ui.video;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 功能：我的关注列表
 */
public class VideoFollowActivity extends BaseTopBarActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    private ArrayList<Fragment> fragments;
    private String[] titles = {"用户", "视频"};

    /**
     * Entry point that starts this screen with no extras.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, VideoFollowActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_dividend_list;
    }

    @Override
    public void initView(View view) {
        topBar.a("我的关注");
        topBar.a().setOnClickListener(v -> finish());
        fragments = new ArrayList<>();
        // There are only two pages, so a limit of 3 keeps both fragments alive.
        customVp.setOffscreenPageLimit(3);
        fragments.add(new VideoFollowUserFragment());
        fragments.add(new VideoFollowMainFragment());
        customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tab titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(fragments, titles, customVp));
        tabLayout.setNavigator(commonNavigator);
        // Passes the pager's scroll and selection events on to the indicator.
        ViewPagerHelper.bind(tabLayout, customVp);
    }
}
