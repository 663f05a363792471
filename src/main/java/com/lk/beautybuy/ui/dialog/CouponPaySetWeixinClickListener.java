/*
 * Sends clicks on the bound view to CouponPayDialog.setWeixin with that view, and
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponPaySetWeixinClickListener extends DebouncingOnClickListener {
  /**
   * The CouponPayDialog_ViewBinding passed in at construction.
   */
  final CouponPayDialog_ViewBinding binding;

  final CouponPayDialog dialog;

  CouponPaySetWeixinClickListener(CouponPayDialog_ViewBinding binding, CouponPayDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.setWeixin(view);
  }
}
