/*
 * Turns the user's friend groups into ChatSelectFriendsMultiBean entries for
 * ChatSelectFriendsActivity, each holding a name, user count and friend count. For every group it
 * also requests the friends' profiles, and FriendsProfileCallback adds them to that same bean as
 * sub-items. The beans then become the adapter's data.
 */
package com.lk.beautybuy.ui.chat;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendGroup;

import java.util.List;

class FriendGroupsCallback implements TIMValueCallBack<List<TIMFriendGroup>> {
    final ChatSelectFriendsActivity activity;

    FriendGroupsCallback(ChatSelectFriendsActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(List<TIMFriendGroup> timFriendGroups) {
        for (int i = 0; i < timFriendGroups.size(); i++) {
            ChatSelectFriendsMultiBean bean = new ChatSelectFriendsMultiBean();
            bean.setName(timFriendGroups.get(i).getName());
            bean.setUserCnt(timFriendGroups.get(i).getUserCnt());
            bean.setFriendsCount(timFriendGroups.get(i).getFriends().size());
            // The bean is handed to the profile request before it is listed, so its sub-items fill
            // in whenever that request answers.
            TIMFriendshipManager.getInstance().getUsersProfile(timFriendGroups.get(i).getFriends(), false, new FriendsProfileCallback(this, bean));
            // Beans are appended to friendGroups without clearing it, and replaceData runs once
            // after the loop.
            this.activity.friendGroups.add(bean);
        }
        this.activity.adapter.replaceData(this.activity.friendGroups);
    }

    @Override
    public void onError(int errCode, String errMsg) {
        LogUtils.d("Error code = " + errCode + ", desc = " + errMsg);
    }
}
