/*
 * Fills ShopFragmentV1's topNavLayout from a slideshow response through fillNavItems, five entries
 * per row; a null response leaves the row unchanged.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AdvBean;

import java.util.List;

class NavLayoutCallback extends BaseJsonCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    NavLayoutCallback(ShopFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onData(List<AdvBean> data, int i) {
        if (data == null) {
            return;
        }
        fragment.fillNavItems(fragment.topNavLayout, data);
    }
}
