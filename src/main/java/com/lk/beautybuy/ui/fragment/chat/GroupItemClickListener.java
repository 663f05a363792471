/*
 * Opens a group chat from a tapped entry in a group list, building a Group-typed ChatInfo.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.text.TextUtils;

import com.lk.beautybuy.ui.chat.ChatTalkActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

class GroupItemClickListener implements ContactListView.OnItemClickListener {
    final ChatGroupFragment fragment;

    GroupItemClickListener(ChatGroupFragment chatGroupFragment) {
        this.fragment = chatGroupFragment;
    }

    @Override
    public void onItemClick(int i, ContactItemBean contactItemBean) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(TIMConversationType.Group);

        // The display name falls back in the order remark, nickname, then id; for example an empty
        // remark and the nickname "Team" give the title "Team".
        String id = contactItemBean.getId();
        if (!TextUtils.isEmpty(contactItemBean.getRemark())) {
            id = contactItemBean.getRemark();
        } else if (!TextUtils.isEmpty(contactItemBean.getNickname())) {
            id = contactItemBean.getNickname();
        }
        chatInfo.setChatName(id);
        // The real id is always set as the chat id, whatever name was chosen for display.
        chatInfo.setId(contactItemBean.getId());


        ChatTalkActivity.start(fragment.getContext(), chatInfo);
    }
}
