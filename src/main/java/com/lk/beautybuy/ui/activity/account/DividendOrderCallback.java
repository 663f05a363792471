/*
 * Fills DividendOrderActivity when the earnings response arrives. The result object is
 * deserialized into DividendBean and the summary text views are set from money, price, pay_money
 * and lock_money. The tab pager is built only now, with four DividendItemFragments for
 * todayProfit, yesterProfit, monthProfit and yestermonthProfit, each also given the shared
 * content. The navigator setup matches DividendListActivity.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.adapter.ColorTitleNavigatorAdapter;
import com.lk.beautybuy.ui.adapter.SimplePagerAdapter;
import com.lk.beautybuy.ui.bean.DividendBean;
import com.lk.beautybuy.ui.fragment.DividendItemFragment;
import com.lk.beautybuy.utils.JsonUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONException;
import org.json.JSONObject;

class DividendOrderCallback extends NetCallback {
  final DividendOrderActivity activity;

  DividendOrderCallback(DividendOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, int id) {
    try {
      // Only JSONException is caught; a body that isn't JSON or lacks the result key only prints a
      // stack trace, and the pager is then never built.
      JSONObject obj = new JSONObject(s).getJSONObject("result");
      DividendBean result = JsonUtils.fromJson(obj.toString(), new DividendTypeToken(this));
      activity.money = result.money;
      activity.total_price.setText(activity.money);
      activity.tv_cumulative_income.setText(result.price + "");
      activity.tv_accumulated.setText(result.pay_money);
      activity.tv_income.setText(result.lock_money);
      // A fresh list replaces any earlier fragments, so a repeated response rebuilds the pager
      // rather than adding pages.
      activity.fragments = new ArrayList<>();
      // The limit of 5 exceeds the four pages, so every page stays loaded.
      activity.customVp.setOffscreenPageLimit(5);
      activity.fragments.add(DividendItemFragment.newInstance(result.todayProfit, result.content));
      activity.fragments.add(DividendItemFragment.newInstance(result.yesterProfit, result.content));
      activity.fragments.add(DividendItemFragment.newInstance(result.monthProfit, result.content));
      activity.fragments.add(DividendItemFragment.newInstance(result.yestermonthProfit, result.content));
      // activity.titles supplies the tab labels and is passed along with the four fragments in the
      // same order.
      activity.customVp.setAdapter(new SimplePagerAdapter(activity.getSupportFragmentManager(), activity.fragments,
          activity.titles));
      CommonNavigator commonNavigator = new CommonNavigator(activity);
      commonNavigator.setAdjustMode(true);
      ColorTitleNavigatorAdapter colorAdapter =
          new ColorTitleNavigatorAdapter(activity.fragments, activity.titles, activity.customVp);
      commonNavigator.setAdapter(colorAdapter);
      activity.tabLayout.setNavigator(commonNavigator);
      ViewPagerHelper.bind(activity.tabLayout, activity.customVp);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
