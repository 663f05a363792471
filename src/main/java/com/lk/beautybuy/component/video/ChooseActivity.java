/*
 * Hosts a two-tab file picker. The video tab is a ChooseFragment and the photo tab is a
 * ChoosePictureFragment, and both sit in a view pager under a TabLayout. initView sets the top bar
 * title, builds the fragment list and the pager adapter, and then links the tabs to the pager.
 * After that, tab labels come from the titles array and tapping a tab switches the page.
 */
package com.lk.beautybuy.component.video;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.component.adapter.FPagerAdapter;
import com.lk.beautybuy.component.fragment.video.ChooseFragment;
import com.lk.beautybuy.component.fragment.video.ChoosePictureFragment;
import com.lk.beautybuy.widget.FixBugViewpager;

import java.util.ArrayList;

/**
 * 视频选择
 */
public class ChooseActivity extends BaseTopBarActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    FixBugViewpager customVp;

    private ArrayList<Fragment> fragments;
    private FPagerAdapter pagerAdapter;
    /**
     * Matched to fragments by index: index 0 is the video fragment and index 1 is the photo
     * fragment, so both must change together.
     */
    private String[] titles = {"视频", "照片"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    public void initView(View view) {
        topBar.a("选择文件");
        topBar.a().setOnClickListener(v -> onBackPressed());

        fragments = new ArrayList<>();
        // A limit of 3 is more than the two pages, so neither fragment is destroyed when the user
        // switches tabs.
        customVp.setOffscreenPageLimit(3);
        fragments.add(new ChooseFragment());
        fragments.add(new ChoosePictureFragment());
        // The adapter gets both lists, and each page title is the titles entry with the same index
        // as the fragment.
        pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), fragments, titles);
        customVp.setAdapter(pagerAdapter);

        // 两个参数分别为正常状态时tab的颜色和选中状态时tab的颜色
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_e3294d));
        // Has to come after setAdapter, because the tabs are built from the adapter's pages and
        // titles.
        tabLayout.setupWithViewPager(customVp);

        // All three callbacks are empty, so tab selection is handled only by the link set up by
        // setupWithViewPager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
