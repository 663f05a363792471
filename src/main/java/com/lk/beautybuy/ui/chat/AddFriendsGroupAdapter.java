/*
 * Binds friend-group rows for ChatAddFriendsActivity, showing each group name and marking the
 * default group, whose name it also writes into the activity's friendGroup field.
 */
package com.lk.beautybuy.ui.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;

class AddFriendsGroupAdapter extends BaseQuickAdapter<ChatSelectFriendsMultiBean, BaseViewHolder> {
    final ChatAddFriendsActivity activity;

    AddFriendsGroupAdapter(ChatAddFriendsActivity act, int layoutResId) {
        super(layoutResId);
        this.activity = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatSelectFriendsMultiBean item) {
        // The field changes only when the default row binds. With groups A, B and C loaded with A
        // first, binding A's row stores A.
        if (item.isdefault) {
            this.activity.friendGroup = item.name;
        }
        helper.setText(R.id.tv_group_name, item.name).setGone(R.id.iv_default_group, item.isdefault);
    }
}
