/*
 * Hands the raw reply of a withdrawal-records request to the activity's parseResponse together
 * with a List<RecordBean> type token, leaving all parsing to the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class PinBoWithdrawRecordsResponseListener extends NetCallback {
    final PinBoWithdrawActivity activity;

    PinBoWithdrawRecordsResponseListener(PinBoWithdrawActivity pinBoWithdrawActivity) {
        this.activity = pinBoWithdrawActivity;
    }

    @Override
    public void onResponse(String str, int i) {
        this.activity.parseResponse(str, new WithdrawRecordListTypeToken(this));
    }
}
