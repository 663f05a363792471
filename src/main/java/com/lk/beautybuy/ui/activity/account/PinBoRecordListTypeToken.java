/*
 * A Gson TypeToken capturing List<RecordBean>, so record JSON can be parsed into a typed list
 * despite generic erasure.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class PinBoRecordListTypeToken extends TypeToken<List<RecordBean>> {
    final RecordListLoader loader;

    PinBoRecordListTypeToken(RecordListLoader recordListLoader) {
        this.loader = recordListLoader;
    }
}
