/*
 * Forwards a debounced click on a bound view to the order-confirm activity's selectAddress method,
 * which takes no view argument.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderConfirmAddressClick extends DebouncingOnClickListener {

    final GlobalOrderConfirmActivity_ViewBinding binding;

    final GlobalOrderConfirmActivity activity;

    OrderConfirmAddressClick(GlobalOrderConfirmActivity_ViewBinding binding, GlobalOrderConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.selectAddress();
    }
}
