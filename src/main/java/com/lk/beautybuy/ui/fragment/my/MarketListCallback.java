/*
 * Receives the market slideshow list and hands it, with mFloatLayout, to renderMarketItems; a null
 * list is ignored, while an empty list hides the market section.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.content.Context;

import com.lk.beautybuy.listener.RequestCallback;
import com.lk.beautybuy.ui.bean.AdvBean;

import java.util.List;

class MarketListCallback extends RequestCallback<List<AdvBean>> {
    final MineFragment fragment;

    public MarketListCallback(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<AdvBean> marketBeans, int httpCode) {
        if (marketBeans != null) {
            fragment.renderMarketItems(fragment.mFloatLayout, marketBeans);
        }
    }
}
