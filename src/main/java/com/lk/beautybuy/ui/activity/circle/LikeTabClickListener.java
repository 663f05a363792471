/*
 * Switches the comment list screen to its like tab, mirroring CommentTabClickListener. type
 * becomes like and the list reloads with it; the like label and underline are highlighted, the
 * comment ones dimmed, and the adapter gets the new type.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.lk.beautybuy.R;

class LikeTabClickListener implements View.OnClickListener {
    final CicleCommentListActivity activity;

    LikeTabClickListener(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.type = "like";
        activity.loadComments(activity.type);
        activity.comment.setTextColor(activity.getResources().getColor(R.color.color_333333));
        activity.like.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        activity.comment_line.setVisibility(View.GONE);
        activity.like_line.setVisibility(View.VISIBLE);
        activity.adapter.setType(activity.type);
    }
}
