/*
 * Requests the coupon-exchange log page given by the fragment's status and page fields, and routes
 * the reply through a ToCouponListCallback tied to this loader.
 */
package com.lk.beautybuy.ui.fragment;

import com.lk.beautybuy.api.ShopApi;

class ToCouponStatusLoader implements Runnable {
    final ToCouponStatusItemFragment fragment;

    ToCouponStatusLoader(ToCouponStatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getConversionTicketLog(fragment.status, fragment.page, new ToCouponListCallback(this));
    }
}
