/*
 * Hosts a tab layout and a view pager for nearby videos. As soon as its view is built, it requests
 * the video categories from ShopApi. The response goes to NearbyCategoryResponseListener, which
 * holds this fragment.
 */
package com.lk.beautybuy.ui.video;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.bean.CircleCateBean;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class VideoNearbyMainFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;
    FPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    List<CircleCateBean> circleCates = new ArrayList<>();
    List<String> cateNames = new ArrayList<>();
    String[] titles;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void initView(View view) {
        // Issued on every initView, so each view creation fetches the categories again. The
        // fragment is passed in so the listener can reach its lists and views.
        ShopApi.getVideoCategories(new NearbyCategoryResponseListener(VideoNearbyMainFragment.this));
    }


    /**
     * Empty, so becoming visible triggers no further loading; all loading starts in initView.
     */
    @Override
    protected void lazyLoad() {

    }

}
