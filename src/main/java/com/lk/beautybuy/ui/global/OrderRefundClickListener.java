/*
 * Sends debounced taps on the order-details refund view to the activity's apply_refund, so quick
 * repeat taps do not call it again.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderRefundClickListener extends DebouncingOnClickListener {
  final GlobalOrderDetailsActivity_ViewBinding binding;
  final GlobalOrderDetailsActivity activity;

  OrderRefundClickListener(GlobalOrderDetailsActivity_ViewBinding binding, GlobalOrderDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Only clicks that pass the debounce reach this point, and the tapped view is handed on
   * unchanged.
   */
  public void doClick(View view) {
    this.activity.apply_refund(view);
  }
}
