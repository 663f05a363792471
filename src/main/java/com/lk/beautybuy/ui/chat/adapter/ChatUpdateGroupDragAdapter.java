/*
 * Lists friend groups for reordering using the group-row layout. Each row shows only the name: the
 * expand arrow is hidden and the delete and drag handles are shown. A tap on the delete icon goes
 * to the adapter's item-child click listener, not the row click.
 */
package com.lk.beautybuy.ui.chat.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;

public class ChatUpdateGroupDragAdapter extends BaseItemDraggableAdapter<ChatSelectFriendsMultiBean, BaseViewHolder> {

    public ChatUpdateGroupDragAdapter() {
        super(R.layout.item_chat_select_friends_lv0, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatSelectFriendsMultiBean item) {
        helper.setText(R.id.title, item.name)
                .setGone(R.id.iv, false)
                .setGone(R.id.iv_delete_group, true)
                .setGone(R.id.iv_drag, true)
                .addOnClickListener(R.id.iv_delete_group);
    }
}
