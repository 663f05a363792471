/*
 * Sends clicks on the bound view to CouponPayDialog.setBalance with that view, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponPaySetBalanceClickListener extends DebouncingOnClickListener {
  /**
   * The CouponPayDialog_ViewBinding passed in at construction.
   */
  final CouponPayDialog_ViewBinding binding;

  final CouponPayDialog dialog;

  CouponPaySetBalanceClickListener(CouponPayDialog_ViewBinding binding, CouponPayDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.setBalance(view);
  }
}
