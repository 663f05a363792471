/*
 * Lets a debounced tap on the order's address area call OrderConfirmActivity.selectAddress. The
 * tapped view is not passed on, and rapid repeat taps fold into one call.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderAddressClickListener extends DebouncingOnClickListener {
    final OrderConfirmActivity_ViewBinding binding;
    final OrderConfirmActivity activity;

    OrderAddressClickListener(OrderConfirmActivity_ViewBinding binding, OrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectAddress();
    }

}
