/*
 * Passes the order-confirm reply straight to GlobalOrderConfirmActivity.showOrderData with no null
 * check, so any handling of a null reply belongs to that method.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.global.bean.GlobalOrderConfirmBean;

class OrderConfirmDataCallback extends ProgressDialogCallback<GlobalOrderConfirmBean> {
    final GlobalOrderConfirmActivity activity;

    OrderConfirmDataCallback(GlobalOrderConfirmActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(GlobalOrderConfirmBean response, int id) {
        this.activity.showOrderData(response);
    }
}
