/*
 * Routes a debounced click on the back dialog's cancel control to TCLiveBackDialog.tv_cancel.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackCancelClickListener extends DebouncingOnClickListener {
  final TCLiveBackDialog_ViewBinding binding;
  final TCLiveBackDialog dialog;

  BackCancelClickListener(TCLiveBackDialog_ViewBinding binding, TCLiveBackDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is ignored, and only the dialog is called, not the binding.
    dialog.tv_cancel();
  }
}
