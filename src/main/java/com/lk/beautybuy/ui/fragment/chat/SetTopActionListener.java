/*
 * Pop-up menu action that passes a conversation and its position to setConversationTop on the
 * fragment's layout.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

class SetTopActionListener implements PopActionClickListener {
    final ChatMsgFragment fragment;

    SetTopActionListener(ChatMsgFragment chatMsgFragment) {
        this.fragment = chatMsgFragment;
    }

    @Override
    public void onActionClick(int i, Object obj) {
        // The Object must be a ConversationInfo; the cast is unchecked.
        this.fragment.conversationLayout.setConversationTop(i, (ConversationInfo) obj);
    }
}
