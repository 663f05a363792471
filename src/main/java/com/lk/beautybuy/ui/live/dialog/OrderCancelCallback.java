/*
 * After a successful cancel, removes the order at the position captured when the request was sent
 * and then redraws the order list.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class OrderCancelCallback extends ProgressDialogCallback<String> {


    private final TCLiveOrderDialog dialog;
    private final int position;

    OrderCancelCallback(TCLiveOrderDialog dialog, Context context, int position) {
        super(context);
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void parseNetworkResponse(String content, int id) {
        if (content == null) return;
        // position must still be inside the list when the reply arrives, or remove throws
        // IndexOutOfBoundsException.
        dialog.adapter.getData().remove(position);
        dialog.adapter.notifyDataSetChanged();
    }
}
