/*
 * Gson TypeToken subclass giving the List<CircleBean> type for loadCache; the stored callback is
 * not read here.
 */
package com.lk.beautybuy.ui.fragment.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CircleBean;

import java.util.List;

class CircleListToken extends TypeToken<List<CircleBean>> {
    final CircleListCallback callback;

    CircleListToken(CircleListCallback circlelistcallback)
    {
        callback = circlelistcallback;
    }
}
