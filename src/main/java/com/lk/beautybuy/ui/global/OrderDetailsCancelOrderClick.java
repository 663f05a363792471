/*
 * Forwards a debounced click on a bound view to the order-details activity's cancelOrder method,
 * passing along the view that was clicked.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsCancelOrderClick extends DebouncingOnClickListener {

    final GlobalOrderDetailsActivity_ViewBinding binding;

    final GlobalOrderDetailsActivity activity;

    OrderDetailsCancelOrderClick(GlobalOrderDetailsActivity_ViewBinding binding, GlobalOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.cancelOrder(v);
    }
}
