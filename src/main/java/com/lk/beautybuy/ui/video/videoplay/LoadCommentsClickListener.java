/*
 * On click, requests replies for the activity's current video by passing its videoId and
 * pageNumber to ShopApi.getReplyList2. CommentListResponseCallback then uses the emptyView and
 * commentListAdapter held here to show the results.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.VideoCommentListAdapter;

class LoadCommentsClickListener implements View.OnClickListener {
    final TCVodPlayerActivity.VideoCommentsAdapter adapter;
    final AppCompatTextView emptyView;
    final VideoCommentListAdapter commentListAdapter;

    LoadCommentsClickListener(TCVodPlayerActivity.VideoCommentsAdapter adapter,
                              AppCompatTextView emptyView,
                              VideoCommentListAdapter commentListAdapter) {
        this.adapter = adapter;
        this.emptyView = emptyView;
        this.commentListAdapter = commentListAdapter;
    }

    @Override
    public void onClick(View v) {
        // Each click sends whatever pageNumber the activity holds at that moment, and this
        // listener never changes it.
        ShopApi.getReplyList2(adapter.activity.videoId, adapter.activity.pageNumber,
                new CommentListResponseCallback(this));
    }
}
