/*
 * Supplies MagicIndicator tabs for DividendListActivity2: one ClipPagerTitleView for each entry in
 * the activity's titleList, with grey text that turns white where the indicator covers it, each
 * wired to a TabClickListener for its index. It also supplies a rounded green line indicator sized
 * to fill the tab bar.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.graphics.Color;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.b.b_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

class DividendTabAdapter extends CommonNavigatorAdapter {
  final DividendListActivity2 activity;

  DividendTabAdapter(DividendListActivity2 activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // A null titleList gives zero tabs, so no title view is requested.
    return activity.titleList == null ? 0 : activity.titleList.size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int index) {
    ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
    simplePagerTitleView.setText(activity.titleList.get(index));
    simplePagerTitleView.setTextColor(Color.parseColor("#666666"));
    simplePagerTitleView.setClipColor(Color.WHITE);
    simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
    return simplePagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    float navigatorHeight =
        context.getResources().getDimension(R.dimen.dp_40);
    float borderWidth = b_2.a(context, 1);
    // the indicator fills the tab bar height minus a border on top and bottom
    float lineHeight = navigatorHeight - 2 * borderWidth;
    indicator.setLineHeight(lineHeight);
    // A radius of half the height makes the line ends fully round; e.g. a 120 px bar with a 3 px
    // border gives height 114 and radius 57.
    indicator.setRoundRadius(lineHeight / 2);
    // Offsetting by borderWidth leaves the same gap below the line as the height formula leaves
    // above it.
    indicator.setYOffset(borderWidth);
    indicator.setColors(Color.parseColor("#07c172"));
    return indicator;
  }
}
