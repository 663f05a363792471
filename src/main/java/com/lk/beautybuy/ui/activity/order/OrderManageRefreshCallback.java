/*
 * Reloads OrderManageFragment by calling onRefresh whenever the request succeeds. The string body,
 * even when null, is ignored, just as in OrderManageReloadCallback.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class OrderManageRefreshCallback extends ProgressDialogCallback<String> {
    final OrderManageFragment fragment;

    OrderManageRefreshCallback(OrderManageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(String object, int id) {
        fragment.onRefresh();
    }
}
