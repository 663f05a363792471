/*
 * Gson TypeToken that captures DividendBean as a full generic type for JSON parsing, and keeps a
 * reference to the DividendResponseListener that created it.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.DividendBean;

class DividendBeanToken extends TypeToken<DividendBean> {
    final DividendResponseListener owner;

    DividendBeanToken(DividendResponseListener owner) {
        super();
        this.owner = owner;
    }
}
