package com.lk.beautybuy.ui.activity.order;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.base.BaseResponse;

/**
 * Outcome depends on whether the body is empty, not on a status field.
 */
class OrderManageResultCallback extends NetCallback {
    final OrderManageFragment fragment;

    OrderManageResultCallback(OrderManageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A null or empty body refreshes the list. Any other body is read as BaseResponse and only its
     * message goes to ToastUtils.showShort, with no refresh.
     */
    @Override
    public void onSuccess(String json,int id) {
        if (TextUtils.isEmpty(json)) {
            fragment.onRefresh();
        } else {
            BaseResponse response = GsonUtils.fromJson(json, BaseResponse.class);
            ToastUtils.showShort(response.getMessage());
        }
    }
}
