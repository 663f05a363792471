/*
 * Top-level video screen with three pages (short videos, nearby, following) in a swipeable pager
 * under a MagicIndicator tab bar. initView adds the three fragments in the same order as titles
 * and gives both the pager adapter and the navigator the same lists. It then binds indicator and
 * pager so that swipes and tab taps stay in step.
 */
package com.lk.beautybuy.component.fragment.video;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseFragment;
import com.lk.beautybuy.component.adapter.IndicatorTitleAdapter;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.video.VideoFollowMainFragment;
import com.lk.beautybuy.component.video.VideoNearbyMainFragment;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class VideoFragment extends BaseFragment {
    /**
     * Order must match the fragments added in initView, since each title is paired with the
     * fragment at the same index.
     */
    private String[] titles = {"短视频", "附近", "关注"};
    @BindView(R.id.magic_indicator)
    MagicIndicator tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView(View view) {
        fragments = new ArrayList<>();
        // Keeps one neighbouring page on each side alive; with three pages, the middle page keeps
        // both others.
        customVp.setOffscreenPageLimit(1);

        fragments.add(new ShortVideoMainFragment());
        fragments.add(new VideoNearbyMainFragment());
        fragments.add(new VideoFollowMainFragment());
        customVp.setAdapter(new SimplePagerAdapter(getChildFragmentManager(), fragments, titles));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the three titles evenly across the bar instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new IndicatorTitleAdapter(fragments, titles, customVp));
        tabLayout.setNavigator(commonNavigator);
        // Links indicator and pager both ways, so swiping moves the indicator and tapping a title
        // switches the page.
        ViewPagerHelper.bind(tabLayout, customVp);
    }

}
