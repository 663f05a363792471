package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.UserInfoBean;

class CouponUrlCallback extends BaseJsonCallback<UserInfoBean> {
    final GlobalHomeFragmentV2 fragment;

    CouponUrlCallback(GlobalHomeFragmentV2 fragment, Context mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(UserInfoBean response, int id) {
        if (response != null) {
            // The coupon URL goes through decodeUrl before loading; a null response leaves the
            // web view as it was.
            this.fragment.mWebView.loadUrl(this.fragment.decodeUrl(response.getCoupon_url()));
        }
    }
}
