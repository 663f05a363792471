/*
 * Parses the refund application response as JSON. Only when its "status" field is 0 does it post
 * OrderManageEvent REQUEST_REFUND on the default EventBus and finish RefundActivity.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class RefundApplyCallback extends ProgressDialogCallback<String> {
    final RefundActivity activity;

    RefundApplyCallback(RefundActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, int id) {
        if (null == json) return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getInt throws JSONException when "status" is missing or not numeric, and so does
            // malformed JSON. The catch only prints the trace, so the activity stays open, as it
            // also does for a status such as 1.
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
