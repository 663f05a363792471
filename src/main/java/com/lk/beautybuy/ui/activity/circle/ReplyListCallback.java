/*
 * Receives the replies requested by LoadRepliesClickListener. It hides that row's more-replies
 * view and appends the parsed ReplyBean list to the row's reply adapter.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.text.TextUtils;
import android.view.View;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

/**
 * 评论回复列表
 */
class ReplyListCallback extends NetCallback {
    final LoadRepliesClickListener holder;

    ReplyListCallback(LoadRepliesClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void handleResponse(String response, int id) {
        String result = AppUtilsKt.parseResponse(response);
        // An empty result leaves the more-replies view visible and the adapter unchanged.
        if (!TextUtils.isEmpty(result)) {
            holder.moreRepliesView.setVisibility(View.GONE);
            holder.replyAdapter.addData(JsonUtils.fromJson(result, new ReplyListTypeToken(this)));
        }
    }
}
