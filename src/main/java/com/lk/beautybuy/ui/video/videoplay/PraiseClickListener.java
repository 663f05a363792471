/*
 * Toggles a like on one comment. The click flips the comment's ispraise flag and count, updates
 * the count text and icon at once, records the new state on the adapter, and sends it to
 * ShopApi.addPraise, whose reply PraiseResponseCallback checks.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CommentBean;

class PraiseClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.VideoCommentsAdapter adapter;
    final CommentBean comment;
    final AppCompatTextView praiseCountView;
    final AppCompatImageView praiseIconView;

    PraiseClickListener(TCVodPlayerActivity.VideoCommentsAdapter adapter, CommentBean comment,
                        AppCompatTextView praiseCountView,
                        AppCompatImageView praiseIconView) {
        this.adapter = adapter;
        this.comment = comment;
        this.praiseCountView = praiseCountView;
        this.praiseIconView = praiseIconView;
    }

    @Override
    public void onClick(View v) {
        // praiseState: 0 cancels the praise, 1 adds it
        if (comment.getIspraise() == 1) {
            adapter.praiseState = 0;
            // The text is computed from the count before the new count is stored. For example, a
            // liked comment with praisenum 5 shows "4" and then stores 4.
            praiseCountView.setText(comment.getPraisenum() - 1 + "");
            comment.setIspraise(0);
            comment.setPraisenum(comment.getPraisenum() - 1);
            praiseIconView.setImageResource(R.mipmap.circle_detail_zan);
        } else {
            adapter.praiseState = 1;
            praiseCountView.setText(comment.getPraisenum() + 1 + "");
            comment.setIspraise(1);
            comment.setPraisenum(comment.getPraisenum() + 1);
            praiseIconView.setImageResource(R.mipmap.circle_comment_zan_seleted);
        }
        // The comment id is sent as a string. praiseState lives on the adapter, so every listener
        // built on that adapter shares it, and it holds the state of the latest click.
        ShopApi.addPraise(2, comment.getId() + "", adapter.praiseState,
                new PraiseResponseCallback(this));
    }
}
