/*
 * Stores a non-null home reply on GlobalHomeFragmentV1 and splits it between two adapters. The
 * category list goes to topTypeAdapter through setNewData, while origin is copied into
 * typeAdapter's own items list before refreshTopFour is called. A null reply changes nothing.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.global.bean.GlobalHomeBean;

class GlobalHomeDataCallback extends BaseJsonCallback<GlobalHomeBean> {
    final GlobalHomeFragmentV1 fragment;

    GlobalHomeDataCallback(GlobalHomeFragmentV1 fragment, Context mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(GlobalHomeBean response, int id) {
        if (response != null) {
            this.fragment.homeBean = response;
            this.fragment.topTypeAdapter.setNewData(response.category);
            // Origins replace the contents of typeAdapter.items, and the adapter is notified only
            // after the add.
            this.fragment.typeAdapter.items.clear();
            this.fragment.typeAdapter.items.addAll(response.origin);
            this.fragment.typeAdapter.refreshTopFour();
        }
    }
}
