/*
 * Sets up the nearby short-video page with a TabLayout over a BannerViewPager. The only request
 * this class starts is the circle category list, which initView asks for from ApiService with a
 * NearbyCateCallback that holds this fragment. The fields for categories, names, fragments and the
 * pager adapter start empty and are not filled inside this class.
 */
package com.lk.beautybuy.component.video;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseFragment;
import com.lk.beautybuy.component.adapter.FPagerAdapter;
import com.lk.beautybuy.component.bean.CircleCateBean;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class VideoNearbyMainFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;

    FPagerAdapter pagerAdapter;
    /**
     * Created empty with the fragment, so it is never null even before categories arrive.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<CircleCateBean> circleCates = new ArrayList<>();
    List<String> circleNames = new ArrayList<>();
    /**
     * Left null here and never given a value in this class.
     */
    String titles[];


    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    /**
     * Empty, so showing this fragment again does not start another request; only initView starts
     * one.
     */
    @Override
    protected void lazyLoad() {
    }


    @Override
    public void initView(View view) {
        // Sent each time the view is set up; the callback gets this fragment so it can act on it
        // when the category list arrives.
        ApiService.getCircleCateList(new NearbyCateCallback(this));
    }

}
