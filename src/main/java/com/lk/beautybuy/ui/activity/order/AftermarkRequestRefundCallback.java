/*
 * On a non-null response, posts an OrderManageEvent with state REQUEST_REFUND on the default
 * EventBus and then finishes AftermarkActivity.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;

class AftermarkRequestRefundCallback extends ProgressDialogCallback<String> {
    final AftermarkActivity activity;

    AftermarkRequestRefundCallback(AftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, int id) {
        if (null == json) return;
        // The event is posted before finish(). Unlike RefundApplyCallback, the body is not parsed,
        // so any non-null text counts as success.
        EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
        activity.finish();
    }
}
