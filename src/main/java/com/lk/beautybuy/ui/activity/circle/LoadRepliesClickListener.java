/*
 * Fetches a comment's replies when the more-replies view in the detail screen's comment list is
 * tapped. It holds the comment, that view and the row's reply adapter, so ReplyListCallback can
 * hide the view and append the replies.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.CommentListAdapter;
import com.lk.beautybuy.ui.bean.CommentBean;

/**
 * 评论回复列表
 */
class LoadRepliesClickListener implements View.OnClickListener {
    final CircleDetailActivity.CircleCommentsAdapter adapter;
    final CommentBean comment;
    final AppCompatTextView moreRepliesView;
    final CommentListAdapter replyAdapter;

    LoadRepliesClickListener(CircleDetailActivity.CircleCommentsAdapter adapter, CommentBean comment, AppCompatTextView moreRepliesView, CommentListAdapter replyAdapter) {
        this.adapter = adapter;
        this.comment = comment;
        this.moreRepliesView = moreRepliesView;
        this.replyAdapter = replyAdapter;
    }

    @Override
    public void onClick(View v) {
        // The page sent is the detail activity's shared commentPage, not a per-comment counter.
        ShopApi.getReplyList(comment.getId(), adapter.activity.commentPage, new ReplyListCallback(this));
    }
}
