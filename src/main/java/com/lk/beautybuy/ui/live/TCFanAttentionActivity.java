/*
 * Shows two pages for one user, the users they follow and their fans, in a ViewPager with a
 * MagicIndicator title bar. It opens on the page the caller chose. launch packs the user id and
 * start index into the Intent, and the getIntent override copies them into fields. initView builds
 * the fragments from those fields, so the values are set only if getIntent runs before initView.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TCFanAttentionActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_viewPager)
    ViewPager mViewPager;
    private String userId;
    private int currentIndex;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_fan_attention;
    }

    public static void launch(Context context, String userId, int currentIndex) {
        Intent intent = new Intent(context, TCFanAttentionActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("key_index", currentIndex);
        context.startActivity(intent);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // The extras are read again on every call. A missing key_index gives 0, the first page,
        // and a missing userId gives null.
        this.userId = intent.getStringExtra("userId");
        this.currentIndex = intent.getIntExtra("key_index", 0);
        return intent;
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        // Types 0 and 1 pair with the titles in order: index 0 is the following page and index 1
        // the fans page.
        fragments.add(TCFanAttentionFragment.newInstance(userId, 0));
        fragments.add(TCFanAttentionFragment.newInstance(userId, 1));
        String[] titles = new String[]{"TA的关注", "TA的粉丝"};
        SimplePagerAdapter adapter = new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs across the whole width of the indicator.
        commonNavigator.setAdjustMode(true);
        ColorTitleNavigatorAdapter navigatorAdapter = new ColorTitleNavigatorAdapter(fragments, titles, mViewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(currentIndex);
    }


    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        finish();
    }
}
