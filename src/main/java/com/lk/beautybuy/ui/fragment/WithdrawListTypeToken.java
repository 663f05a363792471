/*
 * Subclassing TypeToken keeps the generic type List<WithdrawListBean> available at runtime, so
 * Gson can parse a JSON array into that element type.
 */
package com.lk.beautybuy.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.WithdrawListBean;

import java.util.List;

class WithdrawListTypeToken extends TypeToken<List<WithdrawListBean>> {
    final WithdrawListCallback listener;

    WithdrawListTypeToken(WithdrawListCallback listener) {
        this.listener = listener;
    }
}
