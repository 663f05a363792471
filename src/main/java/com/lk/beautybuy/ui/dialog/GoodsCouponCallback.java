/*
 * Handles the answer to taking a coupon: the raw JSON is parsed into a BaseResponse, and the
 * coupon dialog closes on status 0 or 1002 while any other status leaves it open.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.base.BaseResponse;

/**
 * A taken coupon closes the dialog (the server's message is shown as every answer's is).
 */
class GoodsCouponCallback extends ProgressDialogCallback<String> {
    final GoodsCouponDialog dialog;

    GoodsCouponCallback(GoodsCouponDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String json, int id) {
        if (json == null) {
            return;
        }
        BaseResponse response = com.blankj.utilcode.util.GsonUtils.fromJson(json, BaseResponse.class);
        // Status 1002 closes the dialog just as 0 does; a null body has already returned early, so
        // the parser never sees null.
        if (response.getStatus() == 0 || response.getStatus() == 1002) {
            dialog.dismiss();
        }
    }
}
