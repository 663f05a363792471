/*
 * Maps a switch toggle onto the static ChatGroupManageActivity.resultListener, sending 1 when on
 * and 2 when off; with no listener registered, the toggle is dropped.
 */
package com.lk.beautybuy.ui.chat.group;

import com.suke.widget.SwitchButton;

class MessageReceiveSwitchListener implements SwitchButton.OnCheckedChangeListener {
  final ChatGroupManageActivity activity;

  MessageReceiveSwitchListener(ChatGroupManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(SwitchButton button, boolean checked) {
    if (ChatGroupManageActivity.resultListener != null) {
      ChatGroupManageActivity.resultListener.onReturn(checked ? 1 : 2);
    }
  }
}
