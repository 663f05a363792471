/*
 * Treats an empty response body as success: it posts an OrderManageEvent on the default EventBus
 * and closes OrderDetailsActivity.
 */
package com.lk.beautybuy.ui.activity.order;

import android.text.TextUtils;

import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.base.BaseResponse;

import org.greenrobot.eventbus.EventBus;

class OrderResponseCallback extends NetCallback {
    final OrderDetailsActivity activity;

    OrderResponseCallback(OrderDetailsActivity orderDetailsActivity) {
        this.activity = orderDetailsActivity;
    }

    @Override
    public void onSuccess(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            EventBus.getDefault().post(new OrderManageEvent());
            this.activity.finish();
            return;
        }
        // Any other body is parsed as a BaseResponse and its message is shown in a short toast,
        // and the activity stays open.
        com.blankj.utilcode.util.ToastUtils.showShort(com.blankj.utilcode.util.GsonUtils.fromJson(str, BaseResponse.class).getMessage());
    }
}
