package com.lk.beautybuy.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.WithdrawDetailBean;

import java.util.List;

/**
 * Hands a page of to-coupon records to the tab that asked for it.
 */
class ToCouponListCallback extends NetCallback {
    final ToCouponStatusLoader loader;

    ToCouponListCallback(ToCouponStatusLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(String response, int id) {
        loader.fragment.parseResponse(response, new TypeToken<List<WithdrawDetailBean>>() {
        });
    }
}
