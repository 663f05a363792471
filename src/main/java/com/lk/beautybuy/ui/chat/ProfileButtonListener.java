/*
 * Routes the buttons on the friend profile screen. Add-friend, complaint, start-chat and
 * edit-remark each launch another activity, and delete-friend closes the profile. Add-to-group
 * refills the activity's shared friends list and shows groupPicker. The remark editor reports back
 * through RemarkResultCallback, and FriendGroupPickerListener later reads the same friends list by
 * index.
 */
package com.lk.beautybuy.ui.chat;

import android.os.Bundle;

import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.qcloud.tim.uikit.listener.OnProfileButtonClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

class ProfileButtonListener implements OnProfileButtonClickListener {
    final ChatFriendProfileActivity activity;

    ProfileButtonListener(ChatFriendProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddFriendClick(String userId) {
        ChatAddFriendsActivity.start(activity.context, userId);
    }

    @Override
    public void onAddGroupClick(List<TIMFriendGroup> groups) {
        // The picker is created on first use and reused on later calls, so friends is cleared
        // before it is refilled, which keeps a second tap from duplicating entries.
        if (activity.groupPicker == null) activity.showGroupPicker();
        activity.friends.clear();
        for (int i = 0; i < groups.size(); i++) {
            ChatSelectFriendsMultiBean entity = new ChatSelectFriendsMultiBean();
            entity.setName(groups.get(i).getName());
            entity.setUserCnt(groups.get(i).getUserCnt());
            // Only the first group is marked default; for example, groups A, B and C give
            // isdefault true, false and false.
            entity.setIsdefault(i == 0);
            activity.friends.add(entity);
        }

        activity.groupPicker.a(activity.friends);
        activity.groupPicker.k();
    }

    @Override
    public void onComplainClick(Bundle bundle) {
        ChatComplaintListActivity.start(activity.context, bundle);
    }

    @Override
    public void onDeleteFriendClick(String userId) {
        activity.finish();
    }

    @Override
    public void onEditRemarkClick(Bundle bundle) {
        // The new RemarkResultCallback holds this listener so the returned text can reach the
        // activity's profile layout.
        ChatSelectionActivity.startEditText(activity.context, bundle, new RemarkResultCallback(this));
    }

    @Override
    public void onStartConversatiClick(ChatInfo bundle) {
        ChatTalkActivity.start(activity.context, bundle);
    }
}
