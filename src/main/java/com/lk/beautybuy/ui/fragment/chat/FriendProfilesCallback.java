/*
 * Receives the profiles for one friend group and turns each into a FriendsBean added as a sub-item
 * of that group's bean, which the group callback has already put in the fragment's list.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/*获取好友资料回调*/
class FriendProfilesCallback implements TIMValueCallBack<List<TIMUserProfile>> {
    /**
     * Group bean shared with friendList; it is changed here after the adapter was given it.
     */
    final ChatSelectFriendsMultiBean bean;
    final FriendGroupsCallback groupsCallback;

    FriendProfilesCallback(FriendGroupsCallback friendGroupsCallback, ChatSelectFriendsMultiBean chatSelectFriendsMultiBean) {
        this.groupsCallback = friendGroupsCallback;
        this.bean = chatSelectFriendsMultiBean;
    }

    /*获取好友资料回调*/
    @Override
    public void onSuccess(List<TIMUserProfile> usersProfile) {
        // Profiles are copied field by field in reply order; an empty list adds nothing, and the
        // bean's friendsCount, set earlier from the group, is not changed here.
        for (int i = 0; i < usersProfile.size(); i++) {
            ChatSelectFriendsMultiBean.FriendsBean friendsBean = new ChatSelectFriendsMultiBean.FriendsBean();
            friendsBean.setIdentifier(usersProfile.get(i).getIdentifier());
            friendsBean.setNickName(usersProfile.get(i).getNickName());
            friendsBean.setAllowType(usersProfile.get(i).getAllowType());
            friendsBean.setFaceUrl(usersProfile.get(i).getFaceUrl());
            friendsBean.setSelfSignature(usersProfile.get(i).getSelfSignature());
            friendsBean.setGender(usersProfile.get(i).getGender());
            friendsBean.setBirthday(usersProfile.get(i).getBirthday());
            friendsBean.setLanguage(usersProfile.get(i).getLanguage());
            friendsBean.setLocation(usersProfile.get(i).getLocation());
            friendsBean.setRole(usersProfile.get(i).getRole());
            friendsBean.setLevel(usersProfile.get(i).getLevel());
            // Nothing here notifies the adapter; the rows are appended to the bean in place.
            this.bean.addSubItem(friendsBean);
        }
    }

    /*错误信息*/
    @Override
    public void onError(int code, String desc) {
        //错误码 code
        //错误描述 desc
        LogUtils.d("Error code = " + code + ", desc = " + desc);
    }
}
