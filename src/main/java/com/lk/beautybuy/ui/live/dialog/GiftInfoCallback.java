/*
 * Fills the gift dialog from the gift-info reply, and a null reply leaves the dialog unchanged.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveGiftBean;

class GiftInfoCallback extends BaseJsonCallback<TCLiveGiftBean> {


    private final TCLiveGiftDialog dialog;

    GiftInfoCallback(TCLiveGiftDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void parseNetworkResponse(TCLiveGiftBean content, int id) {
        if (content == null) return;
        // currencyUnit is assigned before setNewData, so the rows that GiftAdapter then binds
        // already append the new unit to each price.
        dialog.currencyUnit = content.company;
        dialog.balance = content.money;
        dialog.mAccountMoney.setText(content.getMoney_Company());
        dialog.adapter.setNewData(content.list);
    }
}
