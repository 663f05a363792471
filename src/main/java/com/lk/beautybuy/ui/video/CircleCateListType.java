/*
 * Gson TypeToken subclass that captures List<CircleCateBean>. CircleCateListener uses it to
 * deserialize a JSON array into that generic list type.
 */
package com.lk.beautybuy.ui.video;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateListType extends TypeToken<List<CircleCateBean>> {
    final CircleCateListener parent;

    CircleCateListType(CircleCateListener circleCateListener) {
        parent = circleCateListener;
    }
}
