/*
 * Network callback for the gold-exchange screen that passes each response string to the activity's
 * parseResponse with a List<RecordBean> type token; the id is unused.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class GoldExchangeCallback extends NetCallback {
    final GoldExchangeActivity activity;

    GoldExchangeCallback(GoldExchangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        activity.parseResponse(response, new RecordListTypeToken2(this));
    }

}
