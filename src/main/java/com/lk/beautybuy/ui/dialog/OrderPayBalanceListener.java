/*
 * Debounced click listener that forwards a click on the balance radio button to
 * OrderPayDialog.setBalance, passing the clicked view.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayBalanceListener extends DebouncingOnClickListener {
  final OrderPayDialog_ViewBinding binding;

  final OrderPayDialog dialog;

  OrderPayBalanceListener(OrderPayDialog_ViewBinding binding, OrderPayDialog dialog) {
    super();
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View p) {
    dialog.setBalance(p);
  }
}
