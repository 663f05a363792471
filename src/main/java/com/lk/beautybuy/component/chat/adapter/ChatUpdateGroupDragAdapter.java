/*
 * Lists friend groups for reordering by drag, reusing the group row layout with the expand arrow
 * hidden and the delete and drag icons shown. Taps on the delete icon are registered as child
 * clicks, so they reach the adapter's child-click listener rather than the row click.
 */
package com.lk.beautybuy.component.chat.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.chat.beans.ChatSelectFriendsMultiBean;

public class ChatUpdateGroupDragAdapter extends BaseItemDraggableAdapter<ChatSelectFriendsMultiBean, BaseViewHolder> {

    public ChatUpdateGroupDragAdapter() {
        // A null list starts the adapter empty.
        super(R.layout.item_chat_select_friends_lv0, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatSelectFriendsMultiBean item) {
        helper.setText(R.id.title, item.name)
                .setGone(R.id.iv, false)
                .setGone(R.id.iv_delete_group, true)
                .setGone(R.id.iv_drag, true)
                .addOnClickListener(R.id.iv_delete_group)
        ;
    }

}
