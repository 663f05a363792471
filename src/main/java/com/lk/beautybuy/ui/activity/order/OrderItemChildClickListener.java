/*
 * Opens the web page of a virtual-goods item in X5WebExplorerActivity when its card_on child view
 * is tapped; other child views are ignored.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.OrderDetailsBean;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

class OrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OrderDetailsActivity activity;

    OrderItemChildClickListener(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.card_on) {
            OrderDetailsActivity orderDetailsActivity = this.activity;
            // Position i indexes virtualAdapter's data, so it only matches when this listener is
            // set on that adapter.
            X5WebExplorerActivity.start(orderDetailsActivity, ((OrderDetailsBean.OrdervirtualBean) orderDetailsActivity.virtualAdapter.getData().get(i)).url);
        }
    }
}
