/*
 * A Gson TypeToken for List<RecordBean>, created by PinBoWithdrawRecordsResponseListener so
 * withdrawal record JSON can be read into a typed list despite erasure.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class WithdrawRecordListTypeToken extends TypeToken<List<RecordBean>> {
    final PinBoWithdrawRecordsResponseListener listener;

    WithdrawRecordListTypeToken(PinBoWithdrawRecordsResponseListener pinBoWithdrawRecordsResponseListener) {
        this.listener = pinBoWithdrawRecordsResponseListener;
    }
}
