/*
 * Finishes group creation started from ChatSelectFriendsActivity. On success it builds a group
 * ChatInfo from the returned data and the requested group name, opens ChatTalkActivity and closes
 * the selection screen; on error it only logs.
 */
package com.lk.beautybuy.ui.chat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

class CreateGroupChatCallback implements IUIKitCallBack {
    final ChatSelectFriendsActivity activity;
    final GroupInfo groupInfo;

    CreateGroupChatCallback(ChatSelectFriendsActivity act, GroupInfo groupInfo) {
        this.activity = act;
        this.groupInfo = groupInfo;
    }

    @Override
    public void onSuccess(Object data) {
        ChatInfo gChatInfo = new ChatInfo();
        gChatInfo.setType(TIMConversationType.Group);
        // data is used only through toString(), and that text becomes the conversation ID passed
        // to ChatTalkActivity.
        gChatInfo.setId(data.toString());
        gChatInfo.setChatName(this.groupInfo.getGroupName());
        ChatTalkActivity.start(this.activity.context, gChatInfo);
        this.activity.finish();
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        LogUtils.d("createGroupChat fail:" + errCode + "=" + errMsg);
    }
}
