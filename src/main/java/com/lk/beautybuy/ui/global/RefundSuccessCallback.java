package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.e;

class RefundSuccessCallback extends ProgressDialogCallback<String> {
    final GlobalAftermarkActivity activity;

    RefundSuccessCallback(GlobalAftermarkActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        if (response != null) {
            // An OrderManageEvent with REQUEST_REFUND goes to e.a().a before the activity
            // finishes; a null body does neither.
            e.a().a(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
            this.activity.finish();
        }
    }
}
