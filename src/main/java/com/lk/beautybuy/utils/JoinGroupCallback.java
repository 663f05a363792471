/*
 * Handles the server reply to an add-group-member request made from a scanned group code. A
 * non-null reply makes userId join the IM group chat for groupId; a null reply does nothing.
 */
package com.lk.beautybuy.utils;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;

final class JoinGroupCallback extends BaseJsonCallback<String> {
    final String groupId;
    final String userId;

    JoinGroupCallback(Context context, String groupId, String userId) {
        super(context);
        this.groupId = groupId;
        this.userId = userId;
    }

    @Override
    public void onResult(String t,int code) {
        if (t==null) return;
        GroupChatManagerKit.joinGroupChat(groupId, userId);
    }
}
