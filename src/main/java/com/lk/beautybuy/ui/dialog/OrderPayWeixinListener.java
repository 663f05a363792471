/*
 * Debounced click listener that forwards a click on the weixin radio button to
 * OrderPayDialog.setWeixin, passing the clicked view.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPayWeixinListener extends DebouncingOnClickListener {
  final OrderPayDialog_ViewBinding binding;

  final OrderPayDialog dialog;

  OrderPayWeixinListener(OrderPayDialog_ViewBinding binding, OrderPayDialog dialog) {
    super();
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View p) {
    dialog.setWeixin(p);
  }
}
