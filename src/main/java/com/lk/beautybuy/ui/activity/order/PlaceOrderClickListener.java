/*
 * Routes a click on the order confirmation screen's place-order view to
 * OrderConfirmActivity.placeOrder, ignoring the view; the butterknife base class filters rapid
 * repeat clicks first.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaceOrderClickListener extends DebouncingOnClickListener {
    final OrderConfirmActivity_ViewBinding binding;
    final OrderConfirmActivity activity;

    PlaceOrderClickListener(OrderConfirmActivity_ViewBinding binding, OrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.placeOrder();
    }
}
