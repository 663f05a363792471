// Stand-in for the TUIKit fork's OnGroupMemberListener: GroupMemberInviteLayout hands the chosen friends to the app.
package com.tencent.qcloud.tim.uikit.listener;

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.util.List;

public interface OnGroupMemberListener {
    void addGroupMember(GroupInfo groupInfo, List<String> memberInfolist);
}
