/*
 * Shows the "我的关注" screen with two pages: followed users in VideoFollowUserFragment and followed
 * videos in VideoFollowMainFragment. initView fills a ViewPager through SimplePagerAdapter. It
 * then builds a CommonNavigator whose titles come from IndicatorTitleAdapter and puts it in the
 * MagicIndicator. Finally ViewPagerHelper links the indicator and the pager so that each follows
 * the other.
 */
package com.lk.beautybuy.component.video;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.component.adapter.IndicatorTitleAdapter;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 关注
 */
public class VideoFollowActivity extends BaseTopBarActivity {

    /**
     * A MagicIndicator, despite the tabLayout name; it is bound to the pager in initView.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    ViewPager customVp;
    private ArrayList<Fragment> fragments;
    /**
     * Matched to fragments by index, so 用户 is the user list and 视频 is the video list.
     */
    private String[] titles = {"用户","视频"};

    public static void start(Context context) {
        Intent intent = new Intent(context, VideoFollowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // This layout is used because it provides the magic_indicator and view_pager ids that the
        // binding needs.
        return R.layout.activity_dividend_list;
    }

    @Override
    public void initView(View view) {
        topBar.a("我的关注");
        topBar.a().setOnClickListener(v -> finish());

        fragments = new ArrayList<>();
        // A limit of 3 is more than the two pages, so both fragments stay alive while the user
        // swipes.
        customVp.setOffscreenPageLimit(3);
        fragments.add(new VideoFollowUserFragment());
        fragments.add(new VideoFollowMainFragment());
        SimplePagerAdapter commonNavigatorAdapter = new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles);
        customVp.setAdapter(commonNavigatorAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        // The title adapter is given the same fragments, titles and pager that the page adapter
        // uses, so the tab count matches the page count.
        commonNavigator.setAdapter(new IndicatorTitleAdapter(fragments, titles, customVp));
        tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(tabLayout, customVp);//相互绑定，更新显示
    }
}
