/*
 * Reads the refund submission response as JSON. A "status" of 0 posts OrderManageEvent
 * REQUEST_REFUND on the default EventBus and finishes RefundActivity, and any other value keeps
 * the activity open.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class RefundSubmitCallback extends ProgressDialogCallback<String> {
    final RefundActivity activity;

    RefundSubmitCallback(RefundActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, int id) {
        if (null == json) return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Malformed JSON or a missing "status" raises JSONException, which is printed and
            // swallowed, so the screen stays put. A null body returns before any parsing.
            int status = jsonObject.getInt("status");
            if (status == 0) {
                EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
