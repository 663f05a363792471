/*
 * When an order is created, opens CheckoutCounterActivity with it and finishes
 * OrderConfirmActivity, so going back skips the confirm screen.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.activity.pay.CheckoutCounterActivity;
import com.lk.beautybuy.ui.bean.OrderBean;

class OrderCheckoutCallback extends ProgressDialogCallback<OrderBean> {
    final OrderConfirmActivity activity;

    OrderCheckoutCallback(OrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderBean orderBean, int id) {
        if (orderBean != null) {
            // lv_type is set to 1 on the bean before the checkout screen gets it. A null order
            // starts nothing and keeps the confirm screen open.
            orderBean.setLv_type(1);
            CheckoutCounterActivity.start(activity.context, orderBean);
            activity.finish();
        }
    }
}
