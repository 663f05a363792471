/*
 * Turns the IM SDK's member list into UI-kit GroupMemberInfo objects, keeping their order, and
 * hands them to ChatGroupAdminActivity.setListData with false as the first argument. On failure it
 * only logs the code and description under the admin activity's tag, so the list stays as it was.
 */
package com.lk.beautybuy.ui.chat.group;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

class GroupMembersLoadCallback implements TIMValueCallBack<List<TIMGroupMemberInfo>> {

  final ChatGroupAdminActivity activity;

  GroupMembersLoadCallback(ChatGroupAdminActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int code, String desc) {
    TUIKitLog.e(ChatGroupAdminActivity.TAG, "loadGroupMembers failed, code: " + code + "|desc: " + desc);
  }

  @Override
  public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
    LogUtils.d("getGroupMembers=" + timGroupMemberInfos.toString());
    List<GroupMemberInfo> membersInfo = new ArrayList<>();
    for (int i = 0; i < timGroupMemberInfos.size(); i++) {
      // Each member converts into its own new GroupMemberInfo; an empty SDK list yields an empty
      // list passed to setListData.
      GroupMemberInfo contact = new GroupMemberInfo();
      membersInfo.add(contact.covertTIMGroupMemberInfo(timGroupMemberInfos.get(i)));
    }
    activity.setListData(false, membersInfo);
  }
}
