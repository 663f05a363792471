/*
 * Acts on the withdrawal reply for WithdrawActivity by its status code. Status 1002 posts a
 * RefreshEvent, closes the activity, opens MyAccountActivity and toasts the server message. Status
 * 1003 with withdrawType 3 opens the result URL in X5WebExplorerActivity. Any other reply toasts
 * the message, and a JSONException is only printed.
 */
package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class WithdrawResultCallback extends NetCallback {
  final WithdrawActivity activity;

  WithdrawResultCallback(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String s, int id) {
    try {
      JSONObject jsonObject = new JSONObject(s);
      int status = jsonObject.getInt("status");
      if (status == 1002) {
        EventBus.getDefault().post(new RefreshEvent("true"));
        activity.finish();
        MyAccountActivity.start(activity);
        ToastUtils.showShort(jsonObject.getString("message"));
      } else if (status == 1003 && activity.withdrawType == 3) {
        String url = jsonObject.getJSONObject("result").getString("url");
        X5WebExplorerActivity.start(activity, url);
      } else {
        ToastUtils.showShort(jsonObject.getString("message"));
      }
    } catch (JSONException ex) {
      ex.printStackTrace();
    }
  }
}
