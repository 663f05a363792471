/*
 * Completion callback for cart requests whose response is not used: onResult discards the returned
 * string and leaves the cart screen as it is.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;

class CartNoopCallback extends BaseJsonCallback<String> {

    final GlobalCartActivity activity;

    CartNoopCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(String data, int id) {}
}
