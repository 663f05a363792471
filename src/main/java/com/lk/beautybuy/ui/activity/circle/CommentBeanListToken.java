/*
 * Gson TypeToken that captures List<CommentBean> as the parse target for a detail screen's
 * comments. It holds the callback that made it.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CommentBean;

import java.util.List;

class CommentBeanListToken extends TypeToken<List<CommentBean>> {

    final CircleDetailResponseCallback callback;

    CommentBeanListToken(CircleDetailResponseCallback callback) {
        this.callback = callback;
    }

}
