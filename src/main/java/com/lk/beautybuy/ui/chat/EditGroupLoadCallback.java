/*
 * Turns the friend groups returned by the IM SDK into ChatSelectFriendsMultiBean rows that carry
 * each group's name and member count. It swaps them into ChatEditGroupActivity's adapter2 in the
 * SDK's order. Errors are only logged, so the previous rows stay on screen.
 */
package com.lk.beautybuy.ui.chat;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendGroup;

import java.util.ArrayList;
import java.util.List;

class EditGroupLoadCallback implements TIMValueCallBack<List<TIMFriendGroup>> {
    final ChatEditGroupActivity activity;

    EditGroupLoadCallback(ChatEditGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<TIMFriendGroup> timFriendGroups) {
        // A fresh list is built on each call, so an empty SDK result clears the adapter instead of
        // keeping old rows.
        List<ChatSelectFriendsMultiBean> beans = new ArrayList<>();
        for (int i = 0; i < timFriendGroups.size(); i++) {
            ChatSelectFriendsMultiBean entity = new ChatSelectFriendsMultiBean();
            entity.setName(timFriendGroups.get(i).getName());
            entity.setUserCnt(timFriendGroups.get(i).getUserCnt());
            beans.add(entity);
        }

        activity.adapter2.replaceData(beans);
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.d("Error code = " + code + ", desc = " + desc);
    }
}
