/*
 * Whatever string the request returns, null included, this callback calls onRefresh on
 * GlobalHomeFragmentV3, so the fragment's own refresh runs after each such request.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class RefreshCallback extends ProgressDialogCallback<String> {
    final GlobalHomeFragmentV3 fragment;

    RefreshCallback(GlobalHomeFragmentV3 fragment, Context mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        this.fragment.onRefresh();
    }
}
