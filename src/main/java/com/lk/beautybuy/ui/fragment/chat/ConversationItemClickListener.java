/*
 * Turns a tapped conversation into a ChatInfo and opens the chat screen with it, copying the id,
 * icon URLs and title from the list entry.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.view.View;

import com.lk.beautybuy.ui.chat.ChatTalkActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * 会话列表
 */
class ConversationItemClickListener implements ConversationListLayout.OnItemClickListener {
    final ChatMsgFragment fragment;

    ConversationItemClickListener(ChatMsgFragment chatMsgFragment) {
        this.fragment = chatMsgFragment;
    }

    @Override
    public void onItemClick(View view, int i, ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // Group conversations map to the Group type and every other one to C2C; the position
        // argument is not used, so the result depends only on the ConversationInfo.
        chatInfo.setType(conversationInfo.isGroup() ?  TIMConversationType.Group : TIMConversationType.C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setIconUrlList(conversationInfo.getIconUrlList());
        chatInfo.setChatName(conversationInfo.getTitle());
        ChatTalkActivity.start(fragment.getContext(), chatInfo);
    }
}
