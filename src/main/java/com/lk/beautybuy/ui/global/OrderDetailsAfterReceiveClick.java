/*
 * Forwards a debounced click on a bound view to the order-details activity's confirmAfterReceive
 * method, passing along the view that was clicked.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailsAfterReceiveClick extends DebouncingOnClickListener {

    final GlobalOrderDetailsActivity_ViewBinding binding;

    final GlobalOrderDetailsActivity activity;

    OrderDetailsAfterReceiveClick(GlobalOrderDetailsActivity_ViewBinding binding, GlobalOrderDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.confirmAfterReceive(v);
    }
}
