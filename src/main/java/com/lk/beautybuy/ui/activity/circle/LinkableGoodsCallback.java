package com.lk.beautybuy.ui.activity.circle;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

/**
 * Fills the goods picker with the store goods a post or video can link, as the chat's goods
 * picker and the live room's goods list load them.
 */
class LinkableGoodsCallback extends BaseJsonCallback<StoreGoodsBean> {
    final AddGoodActivity activity;

    LinkableGoodsCallback(AddGoodActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(StoreGoodsBean bean, int id) {
        // A null body leaves the list empty.
        if (bean == null || bean.list == null) return;
        for (StoreGoodsBean.ListBean item : bean.list) {
            GoodsBean goods = new GoodsBean();
            goods.id = item.id;
            goods.title = item.title;
            goods.marketprice = item.marketprice;
            goods.productprice = item.productprice;
            goods.thumb = item.thumb;
            activity.cachedGoods.add(goods);
        }
        activity.adapter.setNewData(activity.cachedGoods);
    }
}
