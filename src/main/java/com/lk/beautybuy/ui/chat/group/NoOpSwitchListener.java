/*
 * Switch listener that ignores every change; it keeps the activity but reads nothing from it.
 */
package com.lk.beautybuy.ui.chat.group;

import com.suke.widget.SwitchButton;

class NoOpSwitchListener implements SwitchButton.OnCheckedChangeListener {
  final ChatGroupManageActivity activity;

  NoOpSwitchListener(ChatGroupManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(SwitchButton button, boolean checked) {
  }
}
