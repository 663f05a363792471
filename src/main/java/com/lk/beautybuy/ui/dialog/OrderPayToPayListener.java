/*
 * Debounced click listener for the submit view that calls OrderPayDialog.toPay with the clicked
 * view, so a quick second tap is dropped.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayToPayListener extends DebouncingOnClickListener {
  final OrderPayDialog_ViewBinding binding;

  final OrderPayDialog dialog;

  OrderPayToPayListener(OrderPayDialog_ViewBinding binding, OrderPayDialog dialog) {
    super();
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View p) {
    dialog.toPay(p);
  }
}
