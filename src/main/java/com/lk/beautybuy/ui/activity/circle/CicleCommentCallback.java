/*
 * Network callback that unwraps a comment response with parseResponse, deserializes it into
 * MyCommentBean items through a Gson type token, and hands the list to the activity's
 * showComments.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.text.TextUtils;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.MyCommentBean;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

import java.util.List;

class CicleCommentCallback extends NetCallback {
    final CicleCommentListActivity activity;

    CicleCommentCallback(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, int i) {
        String parsed = AppUtilsKt.parseResponse(s);
        // If the unwrapped body is empty, nothing is parsed and showComments is not called, so the
        // screen gets no update for this response.
        if (!TextUtils.isEmpty(parsed)) {
            List<MyCommentBean> list = JsonUtils.fromJson(parsed, new MyCommentListTypeToken(this));
            this.activity.showComments(list);
        }
    }
}
