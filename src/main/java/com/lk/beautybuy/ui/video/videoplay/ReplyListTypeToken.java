/*
 * Gson type token for List<CommentBean.ReplyBean>, which CommentListResponseCallback passes to
 * JsonUtils.parseList to decode the replies.
 */
package com.lk.beautybuy.ui.video.videoplay;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CommentBean;

import java.util.List;

class ReplyListTypeToken extends TypeToken<List<CommentBean.ReplyBean>> {
    final CommentListResponseCallback outer;

    ReplyListTypeToken(CommentListResponseCallback outer) {
        this.outer = outer;
    }
}
