/*
 * Receives the cart contents from the server, stores them on the activity and hands the group list
 * to it for display, with a progress dialog from the superclass.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.ShoppingCarBean;

class CartLoadCallback extends ProgressDialogCallback<ShoppingCarBean> {
    final ShoppingCartActivity activity;

    CartLoadCallback(ShoppingCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ShoppingCarBean carBean, int id) {
        // A null body leaves the previously stored cart and the shown list untouched.
        if (carBean == null) {
            return;
        }
        // The cart is stored before it is shown because deleting and settling read the selected
        // ids from this field.
        activity.cartBean = carBean;
        activity.showCartList(carBean.list);
    }
}
