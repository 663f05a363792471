/*
 * Binds search results for ChatSearchActivity: each row shows a name and a ConversationIconView
 * that falls back to default_head. Group rows ask the activity to load member faces, which
 * GroupMemberFaceCallback writes into the view later. Other rows reuse the activity's shared items
 * list to hold their single avatar URL.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.chat.beans.ChatSearchBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

class ChatSearchResultAdapter extends BaseQuickAdapter<ChatSearchBean.ListBean, BaseViewHolder> {
    final ChatSearchActivity activity;

    ChatSearchResultAdapter(ChatSearchActivity act, int layoutResId) {
        super(layoutResId);
        this.activity = act;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatSearchBean.ListBean item) {
        helper.setText(R.id.tv_name, item.name);
        ConversationIconView conversationIconView = (ConversationIconView) helper.getView(R.id.iv_face);
        conversationIconView.setDefaultImageResId(R.drawable.default_head);
        if (item.isGroup) {
            this.activity.loadGroupMembers(item.id, conversationIconView);
            return;
        }
        // The list is cleared first so the icon gets exactly one URL, this row's avatar, and no
        // URLs left from earlier rows or group loads.
        this.activity.items.clear();
        this.activity.items.add(item.avatar);
        conversationIconView.setIconUrls(this.activity.items);
    }
}
