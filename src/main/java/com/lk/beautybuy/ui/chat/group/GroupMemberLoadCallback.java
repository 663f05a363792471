/*
 * Receives the IM SDK's group member list and converts each TIMGroupMemberInfo into a UI
 * GroupMemberInfo, keeping the order. It hands the result to the owner activity's setListData with
 * false as the first argument. Failures are only logged under the activity's tag.
 */
package com.lk.beautybuy.ui.chat.group;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

class GroupMemberLoadCallback implements TIMValueCallBack<List<TIMGroupMemberInfo>> {
    final ChatGroupOwnerActivity ownerActivity;

    GroupMemberLoadCallback(ChatGroupOwnerActivity ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
        List<GroupMemberInfo> infos = new ArrayList<>();
        // An empty SDK list still reaches setListData, as an empty list.
        for (int i = 0; i < timGroupMemberInfos.size(); i++) {
            GroupMemberInfo info = new GroupMemberInfo();
            infos.add(info.covertTIMGroupMemberInfo(timGroupMemberInfos.get(i)));
        }
        ownerActivity.setListData(false, infos);
    }

    @Override
    public void onError(int code, String desc) {
        TUIKitLog.e(ChatGroupOwnerActivity.TAG, "loadGroupMembers failed, code: " + code + "|desc: " + desc);
    }
}
