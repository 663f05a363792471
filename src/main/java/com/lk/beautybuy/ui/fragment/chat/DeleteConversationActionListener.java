/*
 * Pop-up menu action that deletes a conversation through the fragment's conversation layout.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

class DeleteConversationActionListener implements PopActionClickListener {
    final ChatMsgFragment fragment;

    DeleteConversationActionListener(ChatMsgFragment chatMsgFragment) {
        this.fragment = chatMsgFragment;
    }

    @Override
    public void onActionClick(int i, Object obj) {
        // The Object is cast unchecked, so it must be a ConversationInfo or a ClassCastException
        // is thrown; i is the list position.
        this.fragment.conversationLayout.deleteConversation(i, (ConversationInfo) obj);
    }
}
