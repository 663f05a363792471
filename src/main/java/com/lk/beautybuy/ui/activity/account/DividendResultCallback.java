/*
 * Handles the dividend response for PinBoBiActivity by taking the "result" object out of the JSON
 * and parsing it into a DividendBean. It then writes the money figures into the activity's text
 * views and rebuilds the tab pager with four DividendItemFragment pages. A CommonNavigator tab
 * strip is bound to that pager so that tabs and pages move together. All of this state lives in
 * the activity's fields, which each successful response overwrites.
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

class DividendResultCallback extends NetCallback {
    final PinBoBiActivity activity;

    DividendResultCallback(PinBoBiActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onSuccess(String result, int id) {
        try {
            // Throws JSONException if the body is not JSON or has no "result" object; the catch
            // below only logs it, so the screen keeps what it showed before.
            DividendBean data = JsonUtils.fromJson(new JSONObject(result).getJSONObject("result").toString(), new DividendType(this));
            this.activity.mMoney = data.money;
            this.activity.total_price.setText(this.activity.mMoney);
            this.activity.tv_cumulative_income.setText(data.price + "");
            this.activity.tv_accumulated.setText(data.pay_money);
            this.activity.tv_income.setText(data.lock_money);
            // A new list is made on each success, so a repeated response replaces the pages
            // instead of appending four more; the page order is today, yesterday, this month, last
            // month, and every page gets the same content.
            this.activity.mFragments = new ArrayList<>();
            // With four pages, a limit of 5 keeps every page alive while switching tabs.
            this.activity.customVp.setOffscreenPageLimit(5);
            this.activity.mFragments.add(DividendItemFragment.newInstance(data.todayProfit, data.content));
            this.activity.mFragments.add(DividendItemFragment.newInstance(data.yesterProfit, data.content));
            this.activity.mFragments.add(DividendItemFragment.newInstance(data.monthProfit, data.content));
            this.activity.mFragments.add(DividendItemFragment.newInstance(data.yestermonthProfit, data.content));
            this.activity.customVp.setAdapter(new SimplePagerAdapter(this.activity.getSupportFragmentManager(), this.activity.mFragments, this.activity.mTitles));
            CommonNavigator commonNavigator = new CommonNavigator(this.activity);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new ColorTitleNavigatorAdapter(this.activity.mFragments, this.activity.mTitles, this.activity.customVp));
            this.activity.tabLayout.setNavigator(commonNavigator);
            ViewPagerHelper.bind(this.activity.tabLayout, this.activity.customVp);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
