/*
 * Handles the server reply to a group invite. When the reply's gid is non-null, it has the invite
 * activity's member-invite layout send a join-group chat message with the group's id and the
 * stored invite text. A null gid does nothing.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

class GroupInviteCallback extends BaseJsonCallback<String> {
    final ChatGroupMemberInviteActivity inviteActivity;
    final GroupInfo groupInfo;
    final String inviteMessage;

    GroupInviteCallback(ChatGroupMemberInviteActivity activity, Context context, GroupInfo groupInfo, String inviteMessage) {
        super(context);
        this.inviteActivity = activity;
        this.groupInfo = groupInfo;
        this.inviteMessage = inviteMessage;
    }

    @Override
    public void onSuccess(String gid, int id) {
        if (gid == null) {
            return;
        }
        inviteActivity.memberInviteLayout.sendJoinGroupChatMessage(groupInfo.getId(), inviteMessage);
    }
}
