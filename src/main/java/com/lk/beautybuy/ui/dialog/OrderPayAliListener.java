/*
 * Debounced click listener that forwards a click on the ali radio button to OrderPayDialog.setAli,
 * passing the clicked view.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayAliListener extends DebouncingOnClickListener {
  final OrderPayDialog_ViewBinding binding;

  final OrderPayDialog dialog;

  OrderPayAliListener(OrderPayDialog_ViewBinding binding, OrderPayDialog dialog) {
    super();
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View p) {
    dialog.setAli(p);
  }
}
