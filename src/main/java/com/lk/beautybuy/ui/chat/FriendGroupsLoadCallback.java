/*
 * Loads the user's friend groups into ChatAddFriendsActivity's adapter2, each as a bean with a
 * name, user count and default flag. AddFriendsGroupAdapter reads that flag when binding rows, so
 * the group order here decides which name the activity stores as friendGroup.
 */
package com.lk.beautybuy.ui.chat;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendGroup;

import java.util.ArrayList;
import java.util.List;

class FriendGroupsLoadCallback implements TIMValueCallBack<List<TIMFriendGroup>> {
    final ChatAddFriendsActivity activity;

    FriendGroupsLoadCallback(ChatAddFriendsActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(List<TIMFriendGroup> timFriendGroups) {
        // A fresh list each time, so replaceData drops earlier groups. An empty result gives no
        // default row and leaves friendGroup untouched.
        List<ChatSelectFriendsMultiBean> groups = new ArrayList<>();
        for (int i = 0; i < timFriendGroups.size(); i++) {
            ChatSelectFriendsMultiBean bean = new ChatSelectFriendsMultiBean();
            bean.setName(timFriendGroups.get(i).getName());
            bean.setUserCnt(timFriendGroups.get(i).getUserCnt());
            // The first group is the default one
            if (i == 0) {
                bean.setIsdefault(true);
            } else {
                bean.setIsdefault(false);
            }
            groups.add(bean);
        }
        this.activity.adapter2.replaceData(groups);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        LogUtils.d("Error code = " + errCode + ", desc = " + errMsg);
    }
}
