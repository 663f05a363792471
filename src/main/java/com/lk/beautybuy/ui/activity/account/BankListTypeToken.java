/*
 * Captures the generic type List<BankBean> through a TypeToken subclass for JSON parsing, and
 * keeps the BankListCallback that creates it.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.BankBean;

import java.util.List;

class BankListTypeToken extends TypeToken<List<BankBean>> {
    final BankListCallback bankActivity;

    BankListTypeToken(BankListCallback bankActivity) {
        super();
        this.bankActivity = bankActivity;
    }
}
