package com.lk.beautybuy.ui.fragment.chat;

import android.view.View;
import android.widget.AdapterView;

import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * Click handler for one pop-up menu opened on a conversation; it remembers that conversation and
 * its list position and hands both to the chosen action.
 */
class PopMenuItemClickListener implements AdapterView.OnItemClickListener {
    final ConversationInfo info;
    final int position;
    final ChatMsgFragment fragment;
    PopMenuItemClickListener(ChatMsgFragment chatMsgFragment, int i, ConversationInfo conversationInfo) {
        this.fragment = chatMsgFragment;
        this.position = i;
        this.info = conversationInfo;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The menu row index picks the action, so the rows must be in the same order as
        // popMenuActions.
        PopMenuAction popMenuAction = this.fragment.popMenuActions.get(i);
        if (popMenuAction.getActionClickListener() != null) {
            popMenuAction.getActionClickListener().onActionClick(this.position, this.info);
        }
        // The popup closes after any row, even one without a listener.
        this.fragment.popupWindow.dismiss();
    }
}
