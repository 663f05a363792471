/*
 * Merges a recalculated price breakdown into OrderConfirmActivity.orderBean and redraws the
 * confirm screen through bindOrderData(orderBean, false).
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.OrderCaculateBean;

class OrderCalculateCallback extends ProgressDialogCallback<OrderCaculateBean> {
    final OrderConfirmActivity activity;

    OrderCalculateCallback(OrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderCaculateBean orderCaculateBean, int id) {
        if (orderCaculateBean != null) {
            // Only these seven pricing fields are copied, and every other field already on
            // orderBean stays as it is. A null response leaves both orderBean and the screen
            // unchanged.
            activity.orderBean.setDispatch_price(orderCaculateBean.dispatch_price);
            activity.orderBean.setRealprice(orderCaculateBean.realprice);
            activity.orderBean.setCouponcount(orderCaculateBean.couponcount);
            activity.orderBean.setDeductcredit(orderCaculateBean.deductcredit);
            activity.orderBean.setDeductmoney(orderCaculateBean.deductmoney);
            activity.orderBean.setDeductcredit2(orderCaculateBean.deductcredit2);
            activity.orderBean.setInclude_dispath(orderCaculateBean.include_dispath);
            // This passes false, where OrderConfirmCallback's first bind passes true.
            activity.bindOrderData(activity.orderBean, false);
        }
    }
}
