/*
 * Swipe listener for the friend-group list in ChatEditGroupActivity. Only the moving hook does
 * work: it fills the row's canvas with color_FF0034 while a row is swiped sideways. Start, swiped
 * and clearView are empty.
 */
package com.lk.beautybuy.ui.chat;

import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.lk.beautybuy.R;

class GroupSwipeListener implements OnItemSwipeListener {
    final ChatEditGroupActivity activity;

    GroupSwipeListener(ChatEditGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

    }

    @Override
    public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
    }

    @Override
    public void onItemSwipeMoving(Canvas canvas,
                                  RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        // This runs on every movement frame whatever dX is, and drawColor fills the whole canvas
        // clip, so the background stays filled for the entire swipe.
        canvas.drawColor(ContextCompat.getColor(activity.context, R.color.color_FF0034));
    }
}
