/*
 * Passes the raw record-list response to TicketOutActivity.parseResponse along with a
 * List<RecordBean> TypeToken, and leaves parsing to the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class TicketOutListCallback extends NetCallback {
    final TicketOutActivity activity;

    TicketOutListCallback(TicketOutActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String result, int id) {
        activity.parseResponse(result,new TicketOutRecordListType(this));
    }
}
