/*
 * Handles the reply-list response that LoadCommentsClickListener requests. It unwraps the body
 * with AppUtilsKt.parseResponse, and when the result is non-empty it hides the empty placeholder
 * and appends the decoded replies to the comment adapter.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.text.TextUtils;
import android.view.View;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.CommentBean;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

import java.util.List;

class CommentListResponseCallback extends NetCallback {
    final LoadCommentsClickListener loadClick;

    CommentListResponseCallback(LoadCommentsClickListener loadClick) {
        this.loadClick = loadClick;
    }

    @Override
    public void onResponse(String response, int id) {
        String str = AppUtilsKt.parseResponse(response);
        // An empty unwrapped body leaves the placeholder visible and adds no rows.
        if (!TextUtils.isEmpty(str)) {
            loadClick.emptyView.setVisibility(View.GONE);
            List<CommentBean.ReplyBean> replyBeans = JsonUtils.parseList(str, new ReplyListTypeToken(this));
            loadClick.commentListAdapter.addData(replyBeans);
        }
    }
}
