/*
 * Copies the profiles returned for one friend group into that group's ChatSelectFriendsMultiBean,
 * turning each TIMUserProfile into a FriendsBean sub-item that carries its profile fields.
 * FriendGroupsCallback creates one instance per group and passes the bean it has already put in
 * the activity's list, so the sub-items land in that same object.
 */
package com.lk.beautybuy.ui.chat;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

class FriendsProfileCallback implements TIMValueCallBack<List<TIMUserProfile>> {
    final FriendGroupsCallback groupsCallback;
    final ChatSelectFriendsMultiBean multiBean;

    FriendsProfileCallback(FriendGroupsCallback friendGroupsCallback, ChatSelectFriendsMultiBean chatSelectFriendsMultiBean) {
        this.groupsCallback = friendGroupsCallback;
        this.multiBean = chatSelectFriendsMultiBean;
    }

    @Override
    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
        // Sub-items are appended in response order. An empty list adds none, and earlier sub-items
        // are never removed here.
        for (int i = 0; i < timUserProfiles.size(); i++) {
            ChatSelectFriendsMultiBean.FriendsBean friend = new ChatSelectFriendsMultiBean.FriendsBean();
            friend.setIdentifier(timUserProfiles.get(i).getIdentifier());
            friend.setNickName(timUserProfiles.get(i).getNickName());
            friend.setAllowType(timUserProfiles.get(i).getAllowType());
            friend.setFaceUrl(timUserProfiles.get(i).getFaceUrl());
            friend.setSelfSignature(timUserProfiles.get(i).getSelfSignature());
            friend.setGender(timUserProfiles.get(i).getGender());
            friend.setBirthday(timUserProfiles.get(i).getBirthday());
            friend.setLanguage(timUserProfiles.get(i).getLanguage());
            friend.setLocation(timUserProfiles.get(i).getLocation());
            friend.setRole(timUserProfiles.get(i).getRole());
            friend.setLevel(timUserProfiles.get(i).getLevel());
            this.multiBean.addSubItem(friend);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // On error the bean keeps whatever sub-items it already had, and only a log line is
        // written.
        LogUtils.d("Error code = " + errCode + ", desc = " + errMsg);
    }
}
