/*
 * Takes the parsed coupon response and replaces the rows of the owning coupon dialog's adapter
 * with the response's list.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCCouponBean;

class CouponResultCallback extends BaseJsonCallback<TCCouponBean> {
    final TCLiveCouponDialog dialog;

    CouponResultCallback(TCLiveCouponDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(TCCouponBean response, int id) {
        // A null response leaves the current rows as they are.
        if (response == null) return;
        dialog.adapter.setNewData(response.list);
    }
}
