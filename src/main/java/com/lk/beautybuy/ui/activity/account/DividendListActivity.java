/*
 * Screen listing earnings records in five tabs. initView builds one DividendStatusItemFragment per
 * title with indices 0 to 4 and places them in a ViewPager through SimplePagerAdapter. It then
 * attaches a CommonNavigator to the MagicIndicator, whose ColorTitleNavigatorAdapter gets the same
 * fragment list, titles and pager. ViewPagerHelper.bind keeps the indicator in step as the pager
 * scrolls.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.fragment.DividendStatusItemFragment;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class DividendListActivity extends BaseTopBarActivity {
  @BindView(R.id.view_pager)
  ViewPager customVp;

  @BindView(R.id.magic_indicator)
  MagicIndicator tabLayout;
  private String[] titles;
  private ArrayList<Fragment> fragments;

  {
    titles = new String[] {"淘客", "全球仓", "自营", "提现", "京东"};
  }

  @Override public int getContentLayoutId() {
    return R.layout.activity_dividend_list;
  }

  @Override public void initView(View view) {
    topBar.setTitle("收益记录");
    topBar.getLeftView().setOnClickListener(v -> finish());
    fragments = new ArrayList<>();
    fragments.add(DividendStatusItemFragment.newInstance(0));
    fragments.add(DividendStatusItemFragment.newInstance(1));
    fragments.add(DividendStatusItemFragment.newInstance(2));
    fragments.add(DividendStatusItemFragment.newInstance(3));
    fragments.add(DividendStatusItemFragment.newInstance(4));
    // A limit of 5 covers every page besides the current one, so switching tabs keeps all five
    // fragments alive instead of recreating them.
    customVp.setOffscreenPageLimit(5);
    customVp.setAdapter(new SimplePagerAdapter(getSupportFragmentManager(), fragments, titles));
    CommonNavigator commonNavigator = new CommonNavigator(this);
    // Adjust mode spreads the five titles evenly across the indicator width instead of making them
    // scroll.
    commonNavigator.setAdjustMode(true);
    ColorTitleNavigatorAdapter colorAdapter =
        new ColorTitleNavigatorAdapter(fragments, titles, customVp);
    commonNavigator.setAdapter(colorAdapter);
    tabLayout.setNavigator(commonNavigator);
    ViewPagerHelper.bind(tabLayout, customVp);
  }

  /**
   * Starts the screen with an explicit intent carrying no extras.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, DividendListActivity.class));
  }
}
