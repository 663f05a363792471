/*
 * Debounced click handler that ignores the clicked view and calls the held TCLiveShareImgDialog's
 * iv_close. Taps that follow each other within the same frame are dropped.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareImgCloseClickListener extends DebouncingOnClickListener {
  final TCLiveShareImgDialog_ViewBinding binding;
  final TCLiveShareImgDialog dialog;

  ShareImgCloseClickListener(TCLiveShareImgDialog_ViewBinding binding, TCLiveShareImgDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.iv_close();
  }
}
