/*
 * Tab pager for the short video section: a TabLayout tied to a BannerViewPager through
 * FPagerAdapter, with categories requested from ShopApi and handled by CircleCateCallback.
 */
package com.lk.beautybuy.ui.fragment.video;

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

public class ShortVideoMainFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;
    /**
     * Page fragments and their titles; FPagerAdapter is built from fragments and from titles,
     * which is taken from titleList.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    String[] titles;
    FPagerAdapter adapter;

    /**
     * Both lists start empty.
     */
    List<CircleCateBean> categories = new ArrayList<>();
    List<String> titleList = new ArrayList<>();


    @Override
    protected void lazyLoad() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void initView(View view) {
        // titles is an array copy taken at this point; items added to titleList later do not
        // change it.
        titles = titleList.toArray(new String[titleList.size()]);
        adapter = new FPagerAdapter(getChildFragmentManager(),fragments, titles);
        customVp.setAdapter(adapter);
        // The first color is for unselected tab text and the second for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_e3294d));
        tabLayout.setupWithViewPager(customVp);
        // The listener gets this fragment.
        tabLayout.addOnTabSelectedListener(new ShortVideoTabSelectedListener(this));
        //选项卡标签
        ShopApi.getVideoCategories(new CircleCateCallback(this));
    }
}
