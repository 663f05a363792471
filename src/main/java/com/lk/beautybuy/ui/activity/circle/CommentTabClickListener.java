/*
 * Switches the comment list screen to its comment tab. It sets type to comment and reloads with
 * it, highlights the comment label and underline, dims the like ones, and passes the new type to
 * the adapter.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.lk.beautybuy.R;

class CommentTabClickListener implements View.OnClickListener {
    final CicleCommentListActivity activity;

    CommentTabClickListener(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.type = "comment";
        activity.loadComments(activity.type);
        activity.comment.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        activity.like.setTextColor(activity.getResources().getColor(R.color.color_333333));
        activity.comment_line.setVisibility(View.VISIBLE);
        activity.like_line.setVisibility(View.GONE);
        activity.adapter.setType(activity.type);
    }
}
