/*
 * Applies a loaded order detail to OrderDetailsActivity. It switches between the address block and
 * the card block depending on whether the goods are virtual, then fills name and phone. Next it
 * binds the goods list with the flag given at construction, and finally passes the bean to the
 * activity's other bind steps.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;
import android.view.View;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.OrderDetailsBean;

class OrderDetailsCallback extends ProgressDialogCallback<OrderDetailsBean> {
    final OrderDetailsActivity activity;
    final boolean isReturn;

    OrderDetailsCallback(OrderDetailsActivity activity, Context context, boolean isReturn) {
        super(context);
        this.activity = activity;
        this.isReturn = isReturn;
    }

    @Override
    public void onSuccess(OrderDetailsBean bean, int id) {
        // Stored before the null check, so a null response also clears orderBean. Storing it
        // before binding lets OrderGoodsAdapter read orderBean.status for rows bound afterwards.
        this.activity.orderBean = bean;
        if (bean != null) {
            // Only isVirtualGoods == 1 counts as virtual; any other value, including 0, shows the
            // address block.
            if (bean.isVirtualGoods == 1) {
                this.activity.cl_address.setVisibility(View.GONE);
                this.activity.card_layout.setVisibility(View.VISIBLE);
                // Without carrier_new, the labels are still written without values, so text from
                // an earlier response is replaced.
                if (bean.carrier_new != null) {
                    this.activity.tv_name.setText("姓名：" + bean.carrier_new.name);
                    this.activity.tv_phone.setText("电话：" + bean.carrier_new.phone);
                } else {
                    this.activity.tv_name.setText("姓名：");
                    this.activity.tv_phone.setText("电话：");
                }
            } else {
                this.activity.cl_address.setVisibility(View.VISIBLE);
                this.activity.card_layout.setVisibility(View.GONE);

            }
            this.activity.bindGoods(this.isReturn, bean.goods_list, false);
            OrderDetailsActivity.access$9400(this.activity, bean);
            this.activity.bindOrder(bean);
            OrderDetailsActivity.access$9600(this.activity, bean);
        }

    }
}
