/*
 * Debounced click handler that passes each tap on to the order details activity's applyRefund
 * method, with the generated view binding stored next to that activity.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundClickListener extends DebouncingOnClickListener {
  final OrderDetailsActivity_ViewBinding binding;

  final OrderDetailsActivity activity;

  RefundClickListener(final OrderDetailsActivity_ViewBinding binding, final OrderDetailsActivity activity) {
    this.binding=binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    this.activity.applyRefund(view);
  }
}
