/*
 * Gson type token that carries the generic type List<CircleCateBean> into JsonUtils.parseList for
 * NearbyCategoryResponseListener.
 */
package com.lk.beautybuy.ui.video;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateListType2 extends TypeToken<List<CircleCateBean>> {
    final NearbyCategoryResponseListener owner;

    CircleCateListType2(NearbyCategoryResponseListener owner) {
        this.owner = owner;
    }
}
