/*
 * When the cancel request returns, posts an OrderManageEvent on the default EventBus so every
 * subscriber to it is notified, then closes the details screen. This happens for any result, null
 * included.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.ProgressDialogCallback;

import org.greenrobot.eventbus.EventBus;

class OrderDetailsCancelCallback extends ProgressDialogCallback<String> {

    final GlobalOrderDetailsActivity activity;

    OrderDetailsCancelCallback(GlobalOrderDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(String result, int id) {
        EventBus.getDefault().post(new OrderManageEvent());
        activity.finish();
    }
}
