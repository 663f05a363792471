/*
 * Sends each switch toggle to GroupChatManagerKit.modifyGroupSilence for the activity's group,
 * reading activity.groupInfo at toggle time, so it must be set before the switch is used.
 */
package com.lk.beautybuy.ui.chat.group;

import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;

class SilenceSwitchListener implements SwitchButton.OnCheckedChangeListener {
  final ChatGroupManageActivity activity;

  SilenceSwitchListener(ChatGroupManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(SwitchButton button, boolean checked) {
    GroupChatManagerKit.modifyGroupSilence(activity.groupInfo.getId(), checked);
  }
}
