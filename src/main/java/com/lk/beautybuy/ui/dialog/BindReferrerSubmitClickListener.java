/*
 * Sends clicks on the bound submit view to BindReferrerDialog.submit, passing the clicked view,
 * and uses DebouncingOnClickListener to drop rapid repeat clicks.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindReferrerSubmitClickListener extends DebouncingOnClickListener {
  /**
   * The BindReferrerDialog_ViewBinding passed in at construction.
   */
  final BindReferrerDialog_ViewBinding binding;

  final BindReferrerDialog dialog;

  BindReferrerSubmitClickListener(BindReferrerDialog_ViewBinding binding,
      BindReferrerDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.submit(view);
  }
}
