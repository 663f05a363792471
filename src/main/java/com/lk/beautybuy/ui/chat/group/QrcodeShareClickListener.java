/*
 * Forwards a debounced click to ChatGroupQrcodeActivity.shareFriend(), so repeat taps inside
 * ButterKnife's debounce window start one share; the stored binding goes unread by doClick.
 */
package com.lk.beautybuy.ui.chat.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeShareClickListener extends DebouncingOnClickListener {
  final ChatGroupQrcodeActivity_ViewBinding binding;
  final ChatGroupQrcodeActivity activity;

  QrcodeShareClickListener(ChatGroupQrcodeActivity_ViewBinding binding, ChatGroupQrcodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shareFriend();
  }
}
