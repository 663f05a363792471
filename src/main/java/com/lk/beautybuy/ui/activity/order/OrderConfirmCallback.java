/*
 * Hands the loaded OrderConfirmBean, null included, to OrderConfirmActivity.bindOrderData with the
 * flag true. OrderCalculateCallback's later rebinds pass false instead.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.OrderConfirmBean;

class OrderConfirmCallback extends ProgressDialogCallback<OrderConfirmBean> {
    final OrderConfirmActivity activity;

    OrderConfirmCallback(OrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderConfirmBean object, int id) {
        activity.bindOrderData(object, true);
    }
}
