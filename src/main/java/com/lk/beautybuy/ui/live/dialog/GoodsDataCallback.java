/*
 * Replaces the goods dialog's rows with the list from the reply, and a null reply leaves the
 * current rows in place.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;

class GoodsDataCallback extends BaseJsonCallback<HomeGoodsBean> {

    private final TCLiveGoodsDialog dialog;

    GoodsDataCallback(TCLiveGoodsDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void parseNetworkResponse(HomeGoodsBean content, int id) {
        if (content == null) return;

        dialog.adapter.setNewData(content.list);
    }
}
