package com.lk.beautybuy.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.base.BaseListFragment;
import com.lk.beautybuy.ui.bean.DividendDetailBean;

import java.util.List;

/**
 * Hands a page of income or coupon records to the tab that asked for it.
 */
class DividendListCallback extends NetCallback {
    final BaseListFragment<DividendDetailBean> fragment;

    DividendListCallback(BaseListFragment<DividendDetailBean> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String response, int id) {
        fragment.parseResponse(response, new TypeToken<List<DividendDetailBean>>() {
        });
    }
}
