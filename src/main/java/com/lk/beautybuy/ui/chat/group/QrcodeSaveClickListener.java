/*
 * Forwards a debounced click to ChatGroupQrcodeActivity.saveQrcode(), so repeat taps inside
 * ButterKnife's debounce window start one save; the stored binding goes unread by doClick.
 */
package com.lk.beautybuy.ui.chat.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeSaveClickListener extends DebouncingOnClickListener {
  final ChatGroupQrcodeActivity_ViewBinding binding;
  final ChatGroupQrcodeActivity activity;

  QrcodeSaveClickListener(ChatGroupQrcodeActivity_ViewBinding binding, ChatGroupQrcodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.saveQrcode();
  }
}
