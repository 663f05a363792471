/*
 * Toggles the like on a comment in the detail screen's comment list. The count text, the bean's
 * ispraise and praisenum, and the icon are updated at once, and then ShopApi.addPraise is sent
 * with the new state as its third argument.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CommentBean;

/**
 * 评论点赞
 */
class PraiseClickListener implements android.view.View.OnClickListener {
    final CircleDetailActivity.CircleCommentsAdapter adapter;
    final CommentBean comment;
    final AppCompatTextView praiseCountView;
    final AppCompatImageView praiseIcon;

    PraiseClickListener(CircleDetailActivity.CircleCommentsAdapter adapter, CommentBean comment, AppCompatTextView praiseCountView, AppCompatImageView praiseIcon) {
        this.adapter = adapter;
        this.comment = comment;
        this.praiseCountView = praiseCountView;
        this.praiseIcon = praiseIcon;
    }

    @Override
    public void onClick(View v) {
        // Example: ispraise 1 with count 5 becomes 0 with count 4 and pageIndex 0; ispraise 0 with
        // count 5 becomes 1 with count 6 and pageIndex 1.
        if (comment.getIspraise() == 1) {
            // pageIndex is an adapter field that is reused here as the action flag for the
            // request.
            adapter.pageIndex = 0;
            praiseCountView.setText((comment.getPraisenum() - 1) + "");
            comment.setIspraise(0);
            comment.setPraisenum(comment.getPraisenum() - 1);
            praiseIcon.setImageResource(R.mipmap.circle_detail_zan);
        } else {
            adapter.pageIndex = 1;
            praiseCountView.setText((comment.getPraisenum() + 1) + "");
            comment.setIspraise(1);
            comment.setPraisenum(comment.getPraisenum() + 1);
            praiseIcon.setImageResource(R.mipmap.circle_comment_zan_seleted);
        }
        ShopApi.addPraise(2, comment.getId(), adapter.pageIndex, new PraiseCallback(this));
    }
}
