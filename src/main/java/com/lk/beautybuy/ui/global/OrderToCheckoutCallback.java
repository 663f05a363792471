/*
 * For a non-null order, sets its lv_type to 1, opens GlobalCheckoutActivity with that order, and
 * finishes the confirm screen so it is removed from the back stack. A null result does nothing.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.OrderBean;

class OrderToCheckoutCallback extends ProgressDialogCallback<OrderBean> {

    final GlobalOrderConfirmActivity activity;

    OrderToCheckoutCallback(GlobalOrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(OrderBean data, int id) {
        if (data != null) {
            // lv_type is set before start, so the order passed to checkout already carries it.
            data.setLv_type(1);
            GlobalCheckoutActivity.start(activity.context, data);
            activity.finish();
        }
    }
}
