/*
 * Replaces the order dialog's rows with the list from the reply, and a null reply leaves the
 * current rows in place.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCOrderBean;

class OrderDataCallback extends BaseJsonCallback<TCOrderBean> {

    private final TCLiveOrderDialog dialog;

    OrderDataCallback(TCLiveOrderDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void parseNetworkResponse(TCOrderBean content, int id) {
        if (content == null) return;
        dialog.adapter.setNewData(content.list);
    }
}
