/*
 * Subclasses Gson's TypeToken so the generic type List of CircleCateBean survives erasure and can
 * be handed to the JSON parser.
 */
package com.lk.beautybuy.ui.fragment.video;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CircleCateBean;

import java.util.List;

class CircleCateTypeToken extends TypeToken<List<CircleCateBean>> {
    final CircleCateCallback owner;

    CircleCateTypeToken(CircleCateCallback circleCateCallback) {
        this.owner = circleCateCallback;
    }
}
