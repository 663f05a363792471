/*
 * Callback that shows a progress dialog. When a response arrives it ignores the response string
 * and reloads the order list by calling the fragment's onRefresh.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class OrderManageRefreshCallback extends ProgressDialogCallback<String> {
    final GlobalOrderManageFragment fragment;

    OrderManageRefreshCallback(GlobalOrderManageFragment globalOrderManageFragment, Context context) {
        super(context);
        this.fragment = globalOrderManageFragment;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        this.fragment.onRefresh();
    }
}
