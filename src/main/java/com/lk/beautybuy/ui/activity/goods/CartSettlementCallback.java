/*
 * Handles the server's reply to a cart settlement request. It opens the order confirmation screen
 * only when the reply reports success; otherwise the user stays on the cart.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.activity.order.OrderConfirmActivity;
import com.lk.beautybuy.ui.base.BaseResponse;

class CartSettlementCallback extends ProgressDialogCallback<BaseResponse> {
    final ShoppingCartActivity activity;

    CartSettlementCallback(ShoppingCartActivity shoppingCartActivity, Context context) {
        super(context);
        this.activity = shoppingCartActivity;
    }

    @Override
    public void onSuccess(BaseResponse data, int count) {
        // With no response object there is nothing to check, so the cart screen stays as it is.
        if (data == null) {
            return;
        }
        // Only status 0 navigates; any other status is ignored here.
        if (data.getStatus() == 0) {
            OrderConfirmActivity.start(activity.context);
        }
    }
}
