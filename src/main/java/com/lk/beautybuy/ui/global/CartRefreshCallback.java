/*
 * When a cart-changing request returns, reloads the cart through the activity's onRefresh,
 * whatever the returned string is, including null.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class CartRefreshCallback extends ProgressDialogCallback<String> {

    final GlobalCartActivity activity;

    CartRefreshCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(String data, int id) {
        activity.onRefresh();
    }
}
