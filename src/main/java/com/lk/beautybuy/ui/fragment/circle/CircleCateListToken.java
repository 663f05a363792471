/*
 * Gson TypeToken subclass that keeps the List<CircleCateBean> type, so JsonUtils.fromJson can
 * return a typed list; the stored callback is not read here.
 */
package com.lk.beautybuy.ui.fragment.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateListToken extends TypeToken<List<CircleCateBean>> {
    final CircleCateCallback callback;

    CircleCateListToken(CircleCateCallback circlecatecallback)
    {
        callback = circlecatecallback;
    }
}
