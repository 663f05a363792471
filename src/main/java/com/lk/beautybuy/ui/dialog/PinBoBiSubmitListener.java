/*
 * Debounced click listener for the submit view that calls PinBoBiStatusDialog.submit. The clicked
 * view is not passed on, because submit takes no arguments.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoBiSubmitListener extends DebouncingOnClickListener {
  final PinBoBiStatusDialog_ViewBinding binding;

  final PinBoBiStatusDialog dialog;

  PinBoBiSubmitListener(PinBoBiStatusDialog_ViewBinding binding, PinBoBiStatusDialog dialog) {
    super();
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View p) {
    dialog.submit();
  }
}
