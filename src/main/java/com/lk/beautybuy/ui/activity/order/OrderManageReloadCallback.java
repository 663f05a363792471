/*
 * Calls OrderManageFragment.onRefresh on any successful response without reading the body, null
 * included, exactly as OrderManageRefreshCallback does.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class OrderManageReloadCallback extends ProgressDialogCallback<String> {
    final OrderManageFragment fragment;

    OrderManageReloadCallback(OrderManageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onSuccess(String object, int id) {
        fragment.onRefresh();
    }
}
