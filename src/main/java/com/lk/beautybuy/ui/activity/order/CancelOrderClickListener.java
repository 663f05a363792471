/*
 * Passes each click on its view to OrderDetailsActivity.cancelOrder with the clicked view, after
 * DebouncingOnClickListener has dropped repeat clicks that arrive before its enabled flag is
 * reset.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelOrderClickListener extends DebouncingOnClickListener {
    final OrderDetailsActivity_ViewBinding binding;
    final OrderDetailsActivity activity;

    CancelOrderClickListener(OrderDetailsActivity_ViewBinding orderDetailsActivity_ViewBinding, OrderDetailsActivity orderDetailsActivity) {
        this.binding = orderDetailsActivity_ViewBinding;
        this.activity = orderDetailsActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.cancelOrder(view);
    }
}
