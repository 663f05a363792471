/*
 * Routes taps on the contact list by position: the first two rows open the new-friend and
 * blacklist screens, and every later row opens the profile of the tapped contact, with the held
 * fragment as the Context source.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.lk.beautybuy.ui.chat.ChatBlackListActivity;
import com.lk.beautybuy.ui.chat.ChatFriendProfileActivity;
import com.lk.beautybuy.ui.chat.ChatNewFriendActivity;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

/**
 * 联系人列表
 */
class ContactsItemClickListener implements ContactListView.OnItemClickListener {
    final ChatSontactsFragment fragment;

    ContactsItemClickListener(ChatSontactsFragment chatSontactsFragment) {
        this.fragment = chatSontactsFragment;
    }

    @Override
    public void onItemClick(int i, ContactItemBean contactItemBean) {
        // At positions 0 and 1 the bean is not read; any other index falls through to the profile
        // branch.
        if (i == 0) {
            ChatNewFriendActivity.start(this.fragment.getContext());
        } else if (i == 1) {
            ChatBlackListActivity.start(this.fragment.getContext());
        } else {
            ChatFriendProfileActivity.startWithContact(this.fragment.getContext(), contactItemBean);
        }
    }
}
