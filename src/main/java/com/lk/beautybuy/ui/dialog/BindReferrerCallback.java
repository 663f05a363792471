/*
 * Receives the string reply to a request made through ProgressDialogCallback and closes the owning
 * BindReferrerDialog.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class BindReferrerCallback extends ProgressDialogCallback<String> {
  final BindReferrerDialog dialog;

  BindReferrerCallback(BindReferrerDialog bindReferrerDialog, Context context) {
    super(context);
    this.dialog = bindReferrerDialog;
  }

  @Override
  public void parseNetworkResponse(String response, int id) {
    // A null reply returns early, so the dialog stays open.
    if (response == null){
      return;
    }
    dialog.dismiss();
  }
}
