/*
 * Debounced click handler that ignores the clicked view and calls the held TCLiveShareImgDialog's
 * tv_share_download. Taps that follow each other within the same frame are dropped.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareDownloadClickListener extends DebouncingOnClickListener {
  final TCLiveShareImgDialog_ViewBinding binding;
  final TCLiveShareImgDialog dialog;

  ShareDownloadClickListener(TCLiveShareImgDialog_ViewBinding binding, TCLiveShareImgDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.tv_share_download();
  }
}
