/*
 * Loads the received coupon list into OrderConfirmActivity's coupon dialog and shows that dialog.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.CouponsBean;

import java.util.List;

class CouponListCallback extends ProgressDialogCallback<List<CouponsBean>> {
    final OrderConfirmActivity activity;

    CouponListCallback(OrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CouponsBean> couponsBeanList, int id) {
        // The list goes to setCouponList exactly as received, null or empty included, and show()
        // runs in every case.
        activity.couponDialog.setCouponList(couponsBeanList);
        activity.couponDialog.show();
    }
}
