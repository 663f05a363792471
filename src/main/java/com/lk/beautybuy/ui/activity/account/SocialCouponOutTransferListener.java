/*
 * Handles the server reply to a transfer-out by reading the JSON status field, not the status
 * argument. Statuses 0 and 1001 count as success, 1002 as success with a message toast, and any
 * other value only shows the server message. Success posts a RefreshEvent, lowers the shown total
 * by the entered amount, refreshes, closes the screen and opens MyAccountActivity. A JSON error is
 * only printed.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import java.math.BigDecimal;

class SocialCouponOutTransferListener extends NetCallback {
  final SocialCouponOutActivity activity;

  SocialCouponOutTransferListener(SocialCouponOutActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onResult(String response, int status) {
    JSONObject jsonObject;
    try {
      jsonObject=new JSONObject(response);
      int status1=jsonObject.getInt("status");
      if (status1==0||status1==1001){
        EventBus.getDefault().post(new RefreshEvent("true"));
        // BigDecimal keeps the subtraction exact: a total of "100.00" minus an entered "30.5"
        // gives "69.50" through toPlainString.
        activity.total_price.setText(new BigDecimal(activity.total_price.getText().toString().trim()).subtract(new BigDecimal(activity.et_price.getText().toString().trim())).toPlainString());
        activity.onRefresh();
        activity.finish();
        MyAccountActivity.start(activity);
      }else if (status1==1002){
        // same as success, but the server message is shown as well
        EventBus.getDefault().post(new RefreshEvent("true"));
        activity.total_price.setText(new BigDecimal(activity.total_price.getText().toString().trim()).subtract(new BigDecimal(activity.et_price.getText().toString().trim())).toPlainString());
        activity.onRefresh();
        activity.finish();
        MyAccountActivity.start(activity);
        ToastUtils.showShort(jsonObject.getString("message"));
      }else {
        ToastUtils.showShort(jsonObject.getString("message"));
      }
    } catch (JSONException e1) {
      e1.printStackTrace();
    }
  }
}
