/*
 * Gson TypeToken subclass that captures List<CommentBean.ReplyBean>, so ReplyListCallback can
 * parse replies; it keeps that callback as owner.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CommentBean;

import java.util.List;

/**
 * 评论回复列表
 */
class ReplyListTypeToken extends TypeToken<List<CommentBean.ReplyBean>> {
    final ReplyListCallback owner;

    ReplyListTypeToken(ReplyListCallback owner) {
        this.owner = owner;
    }
}
