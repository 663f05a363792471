/*
 * Top-level video screen with three pages (short video, nearby and follow) in a BannerViewPager. A
 * MagicIndicator CommonNavigator over the pages shows the titles, and ViewPagerHelper keeps it in
 * step with the pager.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.video.VideoFollowMainFragment;
import com.lk.beautybuy.ui.video.VideoNearbyMainFragment;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;

    /**
     * The titles pair by index with the three fragments added in initView.
     */
    private String[] titles = {"短视频", "附近", "关注"};
    private ArrayList<Fragment> fragments;

    @Override
    public void lazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void initView(View view) {
        fragments = new ArrayList<>();

        // Keeps one page on each side of the current page alive.
        customVp.setOffscreenPageLimit(1);
        // The order of these adds must match titles: index 0 is short video, 1 is nearby and 2 is
        // follow.
        fragments.add(new ShortVideoMainFragment());
        fragments.add(new VideoNearbyMainFragment());
        fragments.add(new VideoFollowMainFragment());

        customVp.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), fragments, titles));
        // 初始化
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode is on for this navigator.
        commonNavigator.setAdjustMode(true);
        // The navigator adapter gets the pager, so the same fragments and titles drive both the
        // tabs and the pages.
        ColorTitleNavigatorAdapter indicatorAdapter = new ColorTitleNavigatorAdapter(fragments,titles, customVp);
        commonNavigator.setAdapter(indicatorAdapter);
        tabLayout.setNavigator(commonNavigator);
        // Binds the indicator to the pager, so paging moves the tab indicator.
        ViewPagerHelper.bind(tabLayout, customVp);
    }
}
