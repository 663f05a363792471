/*
 * Handles the reply to a refund submission. The body is parsed as JSON, and only when its status
 * field is 0 is an OrderManageEvent with REQUEST_REFUND posted on the default EventBus and the
 * refund screen closed.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class RefundSubmitCallback extends ProgressDialogCallback<String> {
  final GlobalRefundActivity activity;

  RefundSubmitCallback(GlobalRefundActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void parseNetworkResponse(String response, int id) {
    if (response == null) return;
    try {
      JSONObject json = new JSONObject(response);
      // Any other status leaves the screen open with no message from this callback.
      if (json.getInt("status") == 0) {
        EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
        activity.finish();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
