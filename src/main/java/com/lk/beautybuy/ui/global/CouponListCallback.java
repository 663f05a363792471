/*
 * Shows the coupon row on GlobalOrderConfirmActivity once a non-empty coupon list arrives. It sets
 * the row's count text and hands the list to couponView, while a null or empty list leaves the row
 * as it already was.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.CouponsBean;

import java.util.List;

class CouponListCallback extends BaseJsonCallback<List<CouponsBean>> {
    final GlobalOrderConfirmActivity activity;

    CouponListCallback(GlobalOrderConfirmActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(List<CouponsBean> response, int id) {
        if (response != null) {
            // For example, three coupons make tvCouponCount read "3". The 0 passed to
            // setVisibility is View.VISIBLE.
            if (response.size() > 0) {
                this.activity.rlCouponLayout.setVisibility(0);
                this.activity.tvCouponCount.setText(String.valueOf(response.size()));
                this.activity.couponView.setCouponList(response);
            }
        }
    }
}
