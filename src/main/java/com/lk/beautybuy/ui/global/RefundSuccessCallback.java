/*
 * Ends the after-sale screen when a refund request reply arrives, telling EventBus subscribers of
 * OrderManageEvent about the REQUEST_REFUND state. The reply's content is never read beyond its
 * null check.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;

class RefundSuccessCallback extends ProgressDialogCallback<String> {
    final GlobalAftermarkActivity activity;

    RefundSuccessCallback(GlobalAftermarkActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        if (response != null) {
            // An OrderManageEvent with REQUEST_REFUND goes to EventBus.getDefault().post before the activity
            // finishes; a null body does neither.
            EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
            this.activity.finish();
        }
    }
}
