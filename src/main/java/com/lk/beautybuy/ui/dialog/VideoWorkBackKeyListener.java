/*
 * onKey returns true for KEYCODE_BACK, which consumes the event so the dialog is not cancelled.
 * Every other key gets false and falls through to default handling. VideoWorkProgressFragment
 * installs it in onCreateView.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Swallows the back key while the progress dialog is shown.
class VideoWorkBackKeyListener implements DialogInterface.OnKeyListener {
  /**
   * The fragment that installed this listener; onKey never reads it.
   */
  final VideoWorkProgressFragment videoWorkProgressFragment;

  VideoWorkBackKeyListener(VideoWorkProgressFragment videoWorkProgressFragment) {
    this.videoWorkProgressFragment = videoWorkProgressFragment;
  }

  @Override
  public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    switch (keyCode){
      case KeyEvent.KEYCODE_BACK:
        return true;
    }
    return false;
  }
}
