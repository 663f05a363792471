/*
 * Gson type token for List<RecordBean>; the subclass keeps the generic element type at runtime,
 * which List.class alone cannot express.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class RecordListTypeToken2 extends TypeToken<List<RecordBean>> {
    final GoldExchangeCallback callback;

    RecordListTypeToken2(GoldExchangeCallback goldExchangeCallback) {
        callback = goldExchangeCallback;
    }
}
