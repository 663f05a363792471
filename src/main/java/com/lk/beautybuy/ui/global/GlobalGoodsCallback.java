/*
 * Handles a page of global goods. It reads the list or grid mode from the toggle view's tag, sets
 * the item types from it, then passes the page to the shared loader with a page size of 10.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;

import java.util.List;

class GlobalGoodsCallback extends BaseJsonCallback<List<GlobalGoodsBean>> {
    final GlobalGoodsListActivity activity;
    final boolean loadMore;

    GlobalGoodsCallback(GlobalGoodsListActivity globalGoodsListActivity, Context context, boolean loadMore) {
        super(context);
        this.activity = globalGoodsListActivity;
        this.loadMore = loadMore;
    }

    @Override
    public void parseNetworkResponse(List<GlobalGoodsBean> list, int id) {
        // The toggle must already hold a tag under key_to_tag, because the tag is converted with
        // toString.
        String tag = this.activity.ivListToGrid.getTag(R.id.key_to_tag).toString();
        this.activity.goodsAdapter.setItemTypesByKey(list, tag);
        this.activity.loadDataWithMin(this.loadMore, list, 10, false);
    }
}
