/*
 * Activity with two tabs, videos and photos, each backed by a fragment in a view pager that the
 * tab strip follows. initView adds the fragments in the same order as titles, because
 * FPagerAdapter receives both together. The tab strip is set up with the pager only after
 * setAdapter, so it can build its tabs from the adapter's pages. Selection changes are also passed
 * to a TabSelectedListener created with this activity.
 */
package com.lk.beautybuy.ui.video;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.FPagerAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.fragment.video.ChooseFragment;
import com.lk.beautybuy.ui.fragment.video.ChoosePictureFragment;
import com.lk.beautybuy.widget.FixBugViewpager;

import java.util.ArrayList;

/**
 * 功能：选择文件（视频、照片）
 */
public class ChooseActivity extends BaseTopBarActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    FixBugViewpager customVp;
    private ArrayList<Fragment> fragments;
    private String[] titles = {"视频", "照片"};
    private FPagerAdapter pagerAdapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_choose;
    }

    @Override
    public void initView(View view) {
        topBar.a("选择文件");
        topBar.a().setOnClickListener(v -> onBackPressed());
        fragments = new ArrayList<>();
        // There are only two pages, so a limit of 3 keeps both fragments alive while the user
        // swipes between them.
        customVp.setOffscreenPageLimit(3);
        ChooseFragment fragment = new ChooseFragment();
        ChoosePictureFragment pictureFragment = new ChoosePictureFragment();
        fragments.add(fragment);
        fragments.add(pictureFragment);
        pagerAdapter = new FPagerAdapter(getSupportFragmentManager(), fragments, titles);
        customVp.setAdapter(pagerAdapter);
        // The first colour is for unselected tab text and the second is for the selected tab.
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_e3294d));
        tabLayout.setupWithViewPager(customVp);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
    }

}
