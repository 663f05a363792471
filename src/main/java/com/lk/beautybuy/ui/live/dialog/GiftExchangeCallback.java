package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveGiftBean;

class GiftExchangeCallback extends BaseJsonCallback<String> {


    private final TCLiveGiftDialog dialog;

    private final TCLiveGiftBean.ListBean bean;

    GiftExchangeCallback(TCLiveGiftDialog dialog, Context context, TCLiveGiftBean.ListBean bean) {
        super(context);
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void parseNetworkResponse(String content, int id) {
        // Only a non-null body (the gift was paid) goes on to show and broadcast the bean captured
        // when the exchange was requested.
        if (content == null) return;

        dialog.sendGift(bean);
    }
}
