package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

class LiveGoodsLoadCallback extends BaseJsonCallback<StoreGoodsBean> {
    final TCLiveGoodsFragment fragment;
    final boolean refresh;

    LiveGoodsLoadCallback(TCLiveGoodsFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void parseNetworkResponse(StoreGoodsBean model, int id) {
        // A null body leaves the list as it is; refresh and psize go to loadDataWithMin as given.
        if (model == null) return;
        fragment.loadDataWithMin(refresh, model.list, model.psize, true);
    }
}
