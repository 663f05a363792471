/*
 * Handles the result of submitting an after-sale application. A non-null result posts
 * OrderManageEvent REQUEST_REFUND on the default EventBus, and then AftermarkActivity finishes; a
 * null result does nothing.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;

class AftermarkSubmitCallback extends ProgressDialogCallback<String> {
    final AftermarkActivity activity;

    AftermarkSubmitCallback(AftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, int id) {
        if (null == result) return;
        // No status field is checked here, in contrast to RefundSubmitCallback.
        EventBus.getDefault().post(new OrderManageEvent(OrderManageEvent.State.REQUEST_REFUND));
        activity.finish();
    }
}
