/*
 * Attached to tv_confirm by RoundCornerDialog_ViewBinding. It calls RoundCornerDialog.confirm with
 * the clicked view, and rapid repeat clicks are debounced.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoundCornerConfirmClickListener extends DebouncingOnClickListener {
  /**
   * The RoundCornerDialog_ViewBinding that created this listener.
   */
  final RoundCornerDialog_ViewBinding binding;

  final RoundCornerDialog dialog;

  RoundCornerConfirmClickListener(RoundCornerDialog_ViewBinding binding, RoundCornerDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.confirm(view);
  }
}
