/*
 * Forwards a debounced click to ChatGroupManageActivity.tv_group_owner(), so rapid repeat taps
 * inside ButterKnife's debounce window produce one call; the stored binding is never read by
 * doClick.
 */
package com.lk.beautybuy.ui.chat.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OwnerEntryClickListener extends DebouncingOnClickListener {
  final ChatGroupManageActivity_ViewBinding binding;

  final ChatGroupManageActivity activity;

  OwnerEntryClickListener(ChatGroupManageActivity_ViewBinding binding, ChatGroupManageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tv_group_owner();
  }
}
