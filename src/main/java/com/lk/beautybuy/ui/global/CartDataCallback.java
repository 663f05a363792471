/*
 * Loads a non-null cart reply into GlobalHomeFragmentV3. It stores the bean on the fragment and
 * gives it to the cart adapter before setting the rows. It turns load-more off so the list never
 * asks for another page, then syncs the select-all box and the total price.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.global.bean.GlobalCartBean;

class CartDataCallback extends ProgressDialogCallback<GlobalCartBean> {
    final GlobalHomeFragmentV3 fragment;

    CartDataCallback(GlobalHomeFragmentV3 fragment, Context mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(GlobalCartBean response, int id) {
        if (response != null) {
            this.fragment.cartBean = response;
            this.fragment.cartAdapter.setCart(this.fragment.cartBean);
            this.fragment.cartAdapter.setNewData(response.list);
            this.fragment.cartAdapter.setEnableLoadMore(false);
            this.fragment.cbSelectAll.setChecked(response.getIscheckall());
            this.fragment.updateTotalPrice(response.totalprice);
        }
    }
}
