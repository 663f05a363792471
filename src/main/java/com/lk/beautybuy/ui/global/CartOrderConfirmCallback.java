/*
 * When a non-null response carries status 0, opens GlobalOrderConfirmActivity from the cart's
 * context; any other response leaves the cart screen unchanged.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.base.BaseResponse;

class CartOrderConfirmCallback extends ProgressDialogCallback<BaseResponse> {

    final GlobalCartActivity activity;

    CartOrderConfirmCallback(GlobalCartActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(BaseResponse data, int id) {
        if (data == null) {
            return;
        }
        // Only status 0 proceeds; a response with status 1, for example, opens nothing.
        if (data.getStatus() == 0) {
            GlobalOrderConfirmActivity.start(activity.context);
        }
    }
}
