/*
 * Fills PinBoBiActivity's earnings summary from the response's result object, deserialized into
 * DividendBean: money becomes totalMoney and the total text, and price, pay_money and lock_money
 * go to the other three text views.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.DividendBean;
import com.lk.beautybuy.utils.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

class DividendInfoCallback extends NetCallback {
  final PinBoBiActivity activity;

  DividendInfoCallback(PinBoBiActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, int id) {
    try {
      // Only JSONException is caught; a body that isn't JSON or lacks the result key only prints a
      // stack trace and leaves the views unchanged.
      JSONObject obj = new JSONObject(s).getJSONObject("result");
      DividendBean result = JsonUtils.fromJson(obj.toString(), new DividendBeanTypeToken(this));
      activity.totalMoney = result.money;
      activity.total_price.setText(activity.totalMoney);
      activity.tv_cumulative_income.setText(result.price + "");
      activity.tv_accumulated.setText(result.pay_money);
      activity.tv_income.setText(result.lock_money);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
