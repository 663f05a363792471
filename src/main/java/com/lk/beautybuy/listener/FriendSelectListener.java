/*
 * Reports a friend being checked or unchecked, with its friend bean and group member info.
 */
package com.lk.beautybuy.listener;

import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

public interface FriendSelectListener {
    void onFriendSelected(ChatSelectFriendsMultiBean.FriendsBean friendBean, GroupMemberInfo groupMemberInfo, boolean isChecked);
}
