/*
 * Handles the IM SDK's friend-group list: it stores in MMKV whether the first group is the default
 * one, rebuilds friendList with one bean per group, and asks for each group's member profiles,
 * which FriendProfilesCallback adds to that bean.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.mmkv.MMKV;

import java.util.List;

/*获取分组好友回调*/
class FriendGroupsCallback implements TIMValueCallBack<List<TIMFriendGroup>> {
    final ChatFriendFragment fragment;

    FriendGroupsCallback(ChatFriendFragment chatFriendFragment) {
        this.fragment = chatFriendFragment;
    }

    /*获取好友分组回调，并逐组获取好友资料*/
    @Override
    public void onSuccess(List<TIMFriendGroup> result) {
        LogUtils.d("getFriendGroups success result = " + result.toString());
        // Stops if the fragment is detached, since getResources below needs an attached fragment.
        if (!fragment.isAdded()) {
            return;
        }

        if (result.size() > 0) {

            // Only the first group is compared with the default_group string; the flag is true on
            // a match and false otherwise.
            if (!result.get(0).getName().equals(fragment.getResources().getString(R.string.default_group))) {
                MMKV.defaultMMKV().encode("key_defaultfriendgroup", false);
            } else {
                MMKV.defaultMMKV().encode("key_defaultfriendgroup", true);
            }
            fragment.friendList.clear();
            for (int j = 0; j < result.size(); j++) {
                ChatSelectFriendsMultiBean chatSelectFriendsMultiBean = new ChatSelectFriendsMultiBean();
                chatSelectFriendsMultiBean.setName(result.get(j).getName());
                chatSelectFriendsMultiBean.setUserCnt(result.get(j).getUserCnt());
                chatSelectFriendsMultiBean.setFriendsCount(result.get(j).getFriends().size());
                // The bean is added to the list before its profiles arrive, so the profile
                // callback fills an object the adapter already holds.
                TIMFriendshipManager.getInstance().getUsersProfile(result.get(j).getFriends(), false, new FriendProfilesCallback(this, chatSelectFriendsMultiBean));
                fragment.friendList.add(chatSelectFriendsMultiBean);
            }
            fragment.friendAdapter.replaceData(fragment.friendList);
        } else {
            // An empty result also clears the default-group flag, but leaves friendList and the
            // adapter untouched.
            MMKV.defaultMMKV().encode("key_defaultfriendgroup", false);
        }
    }

    @Override
    public void onError(int code, String desc) {
        //错误码 code
        //错误描述 desc
        LogUtils.d("Error code = " + code + ", desc = " + desc);

    }
}
