/*
 * Applies a loaded cart to GlobalCartActivity. It stores the cart, gives the cart and its item
 * list to the adapter, syncs the select-all box and shows the total price. A null result changes
 * nothing.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.global.bean.GlobalCartBean;

class CartLoadCallback extends ProgressDialogCallback<GlobalCartBean> {

    final GlobalCartActivity activity;

    CartLoadCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(GlobalCartBean data, int id) {
        if (data != null) {
            // The cart is stored on the activity before the adapter and the views are updated from
            // it.
            activity.cartBean = data;
            activity.cartAdapter.setCart(activity.cartBean);
            activity.cartAdapter.setNewData(data.list);
            // The whole item list is set in one step, and load-more paging is turned off for this
            // adapter.
            activity.cartAdapter.setEnableLoadMore(false);
            activity.cbSelectAll.setChecked(data.getIscheckall());
            activity.showTotalPrice(data.totalprice);
        }
    }
}
