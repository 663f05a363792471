/*
 * Gson type token that captures List<MyCommentBean>, letting CicleCommentListCallback deserialize
 * a JSON array into typed comment items.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.MyCommentBean;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<MyCommentBean>> {
    final CicleCommentListCallback outer;

    CommentListTypeToken(CicleCommentListCallback outer) {
        this.outer = outer;
    }
}
