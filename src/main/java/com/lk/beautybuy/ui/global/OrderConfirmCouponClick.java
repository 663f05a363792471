/*
 * Forwards a debounced click on a bound view to the order-confirm activity's selectCoupon method,
 * passing along the view that was clicked.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderConfirmCouponClick extends DebouncingOnClickListener {

    final GlobalOrderConfirmActivity_ViewBinding binding;

    final GlobalOrderConfirmActivity activity;

    OrderConfirmCouponClick(GlobalOrderConfirmActivity_ViewBinding binding, GlobalOrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.selectCoupon(v);
    }
}
