/*
 * Holds a tab strip and a pager of category pages for short videos. initView copies titleList into
 * titles, builds the pager adapter over fragments and titles, links the TabLayout to the pager,
 * and then requests the category list from the server. fragments, circleCates and titleList are
 * instance lists that start empty, and loadData does nothing.
 */
package com.lk.beautybuy.component.fragment.video;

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

public class ShortVideoMainFragment extends BaseFragment {
    ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;
    List<CircleCateBean> circleCates = new ArrayList<>();
    FPagerAdapter pagerAdapter;
    List<String> titleList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video;
    }

    @Override
    public void initView(View view) {
        // titles keeps a copy of titleList as it is at this moment.
        String[] titles = titleList.toArray(new String[titleList.size()]);
        this.titles = titles;
        pagerAdapter = new FPagerAdapter(getChildFragmentManager(), fragments, titles);
        customVp.setAdapter(pagerAdapter);
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_e3294d));
        // Tabs are generated from the pager adapter's page titles and follow page changes.
        tabLayout.setupWithViewPager(customVp);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        // Requested only after the pager and tabs are linked, so the response can add pages to a
        // connected pager.
        ApiService.getCircleCateList(new CircleCateCallback(this));
    }

    String[] titles;

    @Override
    protected void loadData() {

    }
}
