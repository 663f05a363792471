/*
 * Sends clicks on the bound close view to BindReferrerDialog.close, passing the clicked view, and
 * uses DebouncingOnClickListener to drop rapid repeat clicks.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindReferrerCloseClickListener extends DebouncingOnClickListener {
  /**
   * The BindReferrerDialog_ViewBinding passed in at construction.
   */
  final BindReferrerDialog_ViewBinding binding;

  final BindReferrerDialog dialog;

  BindReferrerCloseClickListener(BindReferrerDialog_ViewBinding binding,
      BindReferrerDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.close(view);
  }
}
