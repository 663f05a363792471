/*
 * Attached to iv_back by WarmTipDialog_ViewBinding. It calls WarmTipDialog.canBack without the
 * view, and rapid repeat clicks are debounced.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WarmTipCanBackClickListener extends DebouncingOnClickListener {
  /**
   * The WarmTipDialog_ViewBinding that created this listener.
   */
  final WarmTipDialog_ViewBinding binding;

  final WarmTipDialog dialog;

  WarmTipCanBackClickListener(WarmTipDialog_ViewBinding binding, WarmTipDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.canBack();
  }
}
