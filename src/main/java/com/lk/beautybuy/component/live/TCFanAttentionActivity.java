/*
 * Shows a user's follow list and fan list as two swipeable pages with a tab strip. start passes
 * the user id and the starting tab through the Intent, and the overridden getIntent copies them
 * into fields. initView then builds one TCFanAttentionFragment per page with types 0 and 1, plus a
 * pager adapter and a title adapter. It binds the indicator to the pager and selects the starting
 * page.
 */
package com.lk.beautybuy.component.live;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.adapter.IndicatorTitleAdapter;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;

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
    private int keyIndex;
    /**
     * key picks the first page: 0 opens the follow list and 1 the fan list, matching the order
     * used in initView.
     */
    public static void start(Context context,String userId,int key) {
        Intent intent = new Intent(context,TCFanAttentionActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("key_index",key);
        context.startActivity(intent);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        userId = intent.getStringExtra("userId");
        keyIndex = intent.getIntExtra("key_index",0);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_fan_attention;
    }

    @Override
    public void initView() {
        List<Fragment> list = new ArrayList<>();
        list.add(TCFanAttentionFragment.newInstance(userId, 0));
        list.add(TCFanAttentionFragment.newInstance(userId, 1));
        // The title order must match the fragment list: index 0 is the follow list and index 1 the
        // fan list.
        String[] titles = {"TA的关注", "TA的粉丝"};
        SimplePagerAdapter mAdapter = new SimplePagerAdapter(getSupportFragmentManager(), list, titles);
        mViewPager.setAdapter(mAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two tabs across the full width.
        commonNavigator.setAdjustMode(true);
        IndicatorTitleAdapter adapter = new IndicatorTitleAdapter(list, titles, mViewPager);
        commonNavigator.setAdapter(adapter);
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with pager swipes and selections.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // This runs after the adapter is set; ViewPager clamps an index past the end to the last
        // page, for example 5 becomes 1.
        mViewPager.setCurrentItem(keyIndex);
    }

    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        finish();
    }
}
