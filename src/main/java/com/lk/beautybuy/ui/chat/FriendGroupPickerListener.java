/*
 * Selection listener for the group picker: it takes the first index passed to a as a position in
 * activity.friends and sets that entry's name as the friend group on the profile layout.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import com.bigkoo.pickerview.a_2;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;

class FriendGroupPickerListener implements a_2.b_2 {
    final ChatFriendProfileActivity activity;

    FriendGroupPickerListener(ChatFriendProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i, int i1, int i2, View view) {
        // The index must fall inside friends, which ProfileButtonListener refills before it shows
        // the picker.
        activity.profileLayout.setFriendGroup(((ChatSelectFriendsMultiBean) activity.friends.get(i)).name);
    }
}
