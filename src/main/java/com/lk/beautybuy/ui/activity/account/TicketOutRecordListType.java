/*
 * A Gson TypeToken for List<RecordBean>. It keeps the element type despite erasure, so the
 * ticket-out record list parses into RecordBean objects.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.RecordBean;

import java.util.List;

class TicketOutRecordListType extends TypeToken<List<RecordBean>> {
    final TicketOutListCallback callback;

    TicketOutRecordListType(TicketOutListCallback callback){
        this.callback = callback;
    }
}
