/*
 * Gson TypeToken that captures List<CircleBean> as the parse target. It also keeps the callback
 * that created it.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CircleBean;

import java.util.List;

class CircleBeanListToken extends TypeToken<List<CircleBean>> {

    final MyCircleResponseCallback callback;

    CircleBeanListToken(MyCircleResponseCallback callback) {
        this.callback = callback;
    }
}
