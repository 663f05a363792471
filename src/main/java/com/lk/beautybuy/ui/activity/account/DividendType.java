/*
 * A Gson TypeToken that carries the DividendBean type, so a dividend result can be parsed into
 * that bean.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.DividendBean;

class DividendType extends TypeToken<DividendBean> {
    final DividendResultCallback callback;

    DividendType(DividendResultCallback callback){
        this.callback = callback;
    }
}
