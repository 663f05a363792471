/*
 * Shows a user's profile page with four tabs, each a UserDetailFragment for the same user id and a
 * tab index from 0 to 3, plus handlers for two follower lists and a praise dialog. The user id
 * arrives as an intent extra, and getIntent is overridden to copy it into userId. As a result
 * userId is set only once something has called getIntent, and initViewPager and the click handlers
 * depend on that. initData creates the praise dialog, builds the pager, then asks ApiService for
 * the user's details, handing the view holder to UserDetailDataCallback.
 */
package com.lk.beautybuy.component.activity.center;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.adapter.NavigatorAdapter;
import com.lk.beautybuy.component.adapter.SimplePagerAdapter;
import com.lk.beautybuy.component.live.TCFanAttentionActivity;
import com.lk.beautybuy.component.live.dialog.TCLivePraiseDialog;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * describe:用户详情
 */
public class UserDetailActivity extends CommonTitleActivity {
  @BindView(R.id.magic_indicator)
  MagicIndicator mMagicIndicator;
  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  TCLivePraiseDialog praiseDialog;
  private String userId;

  /**
   * Fragments and titles are kept in the same order, so tab i shows titles[i] and the fragment
   * built with index i. Adding a tab means adding to both.
   */
  private void initViewPager() {
    List<Fragment> fragments = new ArrayList<>();

    fragments.add(UserDetailFragment.newInstance(userId, 0));

    fragments.add(UserDetailFragment.newInstance(userId, 1));

    fragments.add(UserDetailFragment.newInstance(userId, 2));

    fragments.add(UserDetailFragment.newInstance(userId, 3));
    String titles[] =
        new String[] { "小店", "直播", "短视频", "抢红包" };
    mViewPager.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));

    CommonNavigator commonNavigator = new CommonNavigator(mContext);
    // Adjust mode spreads the four titles evenly across the navigator width instead of letting
    // them scroll.
    commonNavigator.setAdjustMode(true);
    NavigatorAdapter adapter = new NavigatorAdapter(fragments, titles, mViewPager);
    commonNavigator.setAdapter(adapter);
    mMagicIndicator.setNavigator(commonNavigator);

    // Binding keeps the indicator in step with swipes on the pager, while NavigatorAdapter holds
    // the pager for taps on titles.
    ViewPagerHelper.bind(mMagicIndicator, mViewPager);
  }

  @Override
  public Intent getIntent() {
    // Each call reads the extra again, so userId always reflects the intent the activity currently
    // holds.
    Intent intent = super.getIntent();
    userId = intent.getStringExtra("userId");

    return intent;
  }

  @OnClick(R.id.iv_close)
  public void iv_close() {
    finish();
  }

  @OnClick(R.id.ll_fensirenshu)
  public void ll_fensirenshu() {
    // The same screen opens with 1 here and 0 in the next handler, and that argument is the only
    // difference.
    TCFanAttentionActivity.start(mContext, userId, 1);
  }

  @OnClick(R.id.ll_guanzhurenshu)
  public void ll_guanzhurenshu() {
    TCFanAttentionActivity.start(mContext, userId, 0);
  }

  @OnClick(R.id.ll_huozanrenshu)
  public void ll_huozanrenshu() {
    // praiseDialog is created in initData, so this handler relies on initData having run first.
    praiseDialog.show(getSupportFragmentManager());
  }

  public static void start(Context context, String userId) {
    Intent intent = new Intent(context, UserDetailActivity.class);
    intent.putExtra("userId", userId);
    context.startActivity(intent);
  }

  @Override
  public void initData(CommonViewHolder holder) {
    praiseDialog = new TCLivePraiseDialog();
    initViewPager();
    ApiService.getUserDetail(userId, new UserDetailDataCallback(this, mContext, holder));
  }

  @Override
  protected boolean isStatusBarEnabled() {
    // The base title bar is hidden below, so the layout supplies its own close button, iv_close,
    // which finishes the activity.
    return true;
  }

  @Override
  protected boolean isTitleBarVisible() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_user_detail;
  }

  @Override
  public String getTitleText() {
    // Returns an empty title because the title bar is not shown.
    return "";
  }
}
