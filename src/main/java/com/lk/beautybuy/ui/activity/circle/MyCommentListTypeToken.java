/*
 * Gson TypeToken subclass that captures List<MyCommentBean> for parsing a comment list; it stores
 * a CicleCommentCallback as owner.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.MyCommentBean;

import java.util.List;

/**
 * 我的评论列表
 */
class MyCommentListTypeToken extends TypeToken<List<MyCommentBean>> {
    final CicleCommentCallback owner;

    MyCommentListTypeToken(CicleCommentCallback owner) {
        this.owner = owner;
    }
}
