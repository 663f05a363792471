/*
 * Forwards a long press on a conversation row, with its view, position and entry, to the
 * fragment's showPopMenuAt.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

class ConversationItemLongClickListener implements ConversationListLayout.OnItemLongClickListener {
    final ChatMsgFragment fragment;

    ConversationItemLongClickListener(ChatMsgFragment chatMsgFragment) {
        this.fragment = chatMsgFragment;
    }

    @Override
    public void OnItemLongClick(View view, int i, ConversationInfo conversationInfo) {
        // The SDK interface spells this method with a capital O, and the name must match it
        // exactly for the override to compile.
        this.fragment.showPopMenuAt(view, i, conversationInfo);
    }
}
