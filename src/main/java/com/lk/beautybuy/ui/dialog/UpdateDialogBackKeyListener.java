package com.lk.beautybuy.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Swallows the back key so a forced update dialog cannot be dismissed.
class UpdateDialogBackKeyListener implements DialogInterface.OnKeyListener {
  final UpdataDialogV2 dialogV2;

  UpdateDialogBackKeyListener(UpdataDialogV2 dialogV2) {
    this.dialogV2 = dialogV2;
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    // Returns true on both the down and up events of back, consuming them; other keys pass
    // through.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
