package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AdvBean;

import java.util.List;

/**
 * Fills ShopFragmentV1's advLayout from a slideshow response through fillAdvItems, three
 * fixed-size images per row; a null response leaves the layout unchanged.
 */
class AdvLayoutCallback extends BaseJsonCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    AdvLayoutCallback(ShopFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onData(List<AdvBean> data, int i) {
        if (data == null) return;
        fragment.fillAdvItems(fragment.advLayout, data);
    }
}
