/*
 * Gson TypeToken subclass that captures List<ProvinceBean>, so the element type survives erasure
 * when province data for AddOrModifyActivity is parsed.
 */
package com.lk.beautybuy.ui.activity.center;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.ProvinceBean;

import java.util.List;

class ProvinceListTypeToken extends TypeToken<List<ProvinceBean>> {

    /**
     * 外部类实例
     */
    final AddOrModifyActivity activity;

    ProvinceListTypeToken(AddOrModifyActivity addOrModifyActivity) {
        super();
        activity = addOrModifyActivity;
    }
}
