package com.lk.beautybuy.ui.activity.account;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * After a gold exchange: on success (0 or 1002) tells the wallet screens to refresh and goes back
 * to the account overview; the server's message is shown either way.
 */
class GoldConversionCallback extends NetCallback {
  final GoldExchangeActivity activity;

  GoldConversionCallback(GoldExchangeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response, int id) {
    try {
      JSONObject json = new JSONObject(response);
      int status = json.getInt("status");
      if (status == 0 || status == 1002) {
        EventBus.getDefault().post(new RefreshEvent("true"));
        activity.finish();
        MyAccountActivity.start(activity);
      }
      ToastUtils.showShort(json.getString("message"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
