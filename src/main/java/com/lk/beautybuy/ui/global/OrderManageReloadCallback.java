/*
 * Callback that shows a progress dialog. Any response, whatever its text, leads to a full reload
 * of the fragment's order list through onRefresh.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class OrderManageReloadCallback extends ProgressDialogCallback<String> {
    final GlobalOrderManageFragment fragment;

    OrderManageReloadCallback(GlobalOrderManageFragment globalOrderManageFragment, Context context) {
        super(context);
        this.fragment = globalOrderManageFragment;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        this.fragment.onRefresh();
    }
}
