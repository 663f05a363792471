/*
 * Gson TypeToken whose subclass form keeps the List<ProvinceBean> type argument at runtime, so
 * Gson can build a province list from JSON.
 */
package com.lk.beautybuy.ui.global;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.ProvinceBean;

import java.util.List;

class ProvinceListTypeToken extends TypeToken<List<ProvinceBean>> {
    final GlobalAddOrModifyActivity activity;

    ProvinceListTypeToken(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }
}
