/*
 * Attached to tv_cancel by RoundCornerDialog_ViewBinding. It calls RoundCornerDialog.cancel
 * without the view, and rapid repeat clicks are debounced.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoundCornerCancelClickListener extends DebouncingOnClickListener {
  /**
   * The RoundCornerDialog_ViewBinding that created this listener.
   */
  final RoundCornerDialog_ViewBinding binding;

  final RoundCornerDialog dialog;

  RoundCornerCancelClickListener(RoundCornerDialog_ViewBinding binding, RoundCornerDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.cancel();
  }
}
