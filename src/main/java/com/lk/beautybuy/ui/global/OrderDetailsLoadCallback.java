/*
 * Stores loaded order details on GlobalOrderDetailsActivity, feeds the goods list through
 * loadDataPaged, then binds the order status and the action buttons. A null result leaves the
 * screen unchanged.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.global.bean.GlobalOrderDetailsBean;

class OrderDetailsLoadCallback extends ProgressDialogCallback<GlobalOrderDetailsBean> {

    final GlobalOrderDetailsActivity activity;

    final boolean refresh;

    OrderDetailsLoadCallback(GlobalOrderDetailsActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onResult(GlobalOrderDetailsBean data, int id) {
        if (data == null) {
            return;
        }
        // The details are stored on the activity before any of the bind calls below run.
        activity.orderDetails = data;
        // The refresh flag chosen when the request was made tells loadDataPaged whether to restart
        // the list.
        activity.loadDataPaged(refresh, data.goods_list, false);
        activity.bindOrderStatus(data);
        activity.bindOrderActions(data);
    }
}
