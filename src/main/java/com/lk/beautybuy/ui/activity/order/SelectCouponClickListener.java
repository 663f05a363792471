/*
 * Routes a click on the order confirmation screen's coupon view to
 * OrderConfirmActivity.selectCoupon with the clicked view; the butterknife base class filters
 * rapid repeat clicks before doClick.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectCouponClickListener extends DebouncingOnClickListener {
    final OrderConfirmActivity_ViewBinding binding;
    final OrderConfirmActivity activity;

    SelectCouponClickListener(OrderConfirmActivity_ViewBinding binding, OrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.selectCoupon(view);
    }
}
