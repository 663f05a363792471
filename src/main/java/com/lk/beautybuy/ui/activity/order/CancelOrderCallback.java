/*
 * When the request succeeds, posts a new OrderManageEvent on the default EventBus and then
 * finishes the OrderDetailsActivity it holds; the response string and code are ignored, and the
 * context goes to ProgressDialogCallback.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;

class CancelOrderCallback extends ProgressDialogCallback<String> {
    final OrderDetailsActivity activity;

    CancelOrderCallback(OrderDetailsActivity orderDetailsActivity, Context context) {
        super(context);
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onSuccess(String str, int i) {
        EventBus.getDefault().post(new OrderManageEvent());
        this.activity.finish();
    }
}
