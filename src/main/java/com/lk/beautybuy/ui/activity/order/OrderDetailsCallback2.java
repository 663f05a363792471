/*
 * Fills OrderDetailsActivity from a loaded OrderDetailsBean. The bean is stored on the activity
 * first, and then either the address section or the card section is shown. The goods list is set
 * with the refresh flag given at construction. Finally the order info, the details and the bottom
 * buttons are bound, in that order.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.OrderDetailsBean;

class OrderDetailsCallback2 extends ProgressDialogCallback<OrderDetailsBean> {
    final OrderDetailsActivity activity;
    final boolean refresh;

    OrderDetailsCallback2(OrderDetailsActivity orderDetailsActivity, Context context, boolean z) {
        super(context);
        this.activity = orderDetailsActivity;
        this.refresh = z;
    }

    @Override
    public void onSuccess(OrderDetailsBean orderDetailsBean, int i) {
        // Assigned before the null check, so a null result also clears detailsBean.
        this.activity.detailsBean = orderDetailsBean;
        if (orderDetailsBean != null) {
            // Virtual goods hide the address block and show card_layout. If carrier_new is null,
            // only the name and phone labels are shown.
            if (orderDetailsBean.isVirtualGoods == 1) {
                this.activity.cl_address.setVisibility(8);
                this.activity.card_layout.setVisibility(0);
                if (orderDetailsBean.carrier_new != null) {
                    this.activity.tv_name.setText("姓名：" + orderDetailsBean.carrier_new.realname);
                    this.activity.tv_phone.setText("电话：" + orderDetailsBean.carrier_new.mobile);
                } else {
                    this.activity.tv_name.setText("姓名：");
                    this.activity.tv_phone.setText("电话：");
                }
            } else {
                this.activity.cl_address.setVisibility(0);
                this.activity.card_layout.setVisibility(8);
            }
            this.activity.setListData(this.refresh, orderDetailsBean.goods_list, false);
            this.activity.bindOrderInfo(orderDetailsBean);
            this.activity.bindOrderDetails(orderDetailsBean);
            this.activity.displayBottomButton(orderDetailsBean);
        }
    }
}
