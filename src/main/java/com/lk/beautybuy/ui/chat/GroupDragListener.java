/*
 * Drag listener for the friend-group list in ChatEditGroupActivity. All three hooks have empty
 * bodies, so nothing in this class reacts to drag start, movement or drop.
 */
package com.lk.beautybuy.ui.chat;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

class GroupDragListener implements OnItemDragListener {
    final ChatEditGroupActivity activity;

    GroupDragListener(ChatEditGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source,
                                 int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
    }
}
