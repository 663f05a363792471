/*
 * Captures the type DividendBean through a TypeToken subclass for JSON parsing, and keeps a
 * reference to the DividendInfoCallback that creates it.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.DividendBean;

class DividendBeanTypeToken extends TypeToken<DividendBean> {
    final DividendInfoCallback dividendActivity;

    DividendBeanTypeToken(DividendInfoCallback dividendActivity) {
        super();
        this.dividendActivity = dividendActivity;
    }
}
