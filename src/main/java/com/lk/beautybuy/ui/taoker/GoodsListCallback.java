/*
 * Receives one page of goods and passes it to the list activity. Each item is first given a list
 * or grid item type, and then the page is loaded as a refresh or as the next page.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

class GoodsListCallback extends BaseJsonCallback<TaokerGoodsBean>{

    final TaokerGoodsListActivity activity;
    final boolean refresh;

    GoodsListCallback(TaokerGoodsListActivity activity, Context context, boolean refresh) {
        super(context);
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(TaokerGoodsBean data, int id) {
        if (data == null) {
            return;
        }
        // The current layout type is read from the toggle view's tag under key_to_tag. That tag
        // must be set before any reply arrives, or toString throws on null.
        String type=activity.ivListToGrid.getTag(R.id.key_to_tag).toString();
        activity.adapter.applyItemType(data.list, type);
        // refresh comes from the constructor and decides whether this page replaces the list or is
        // added to it.
        activity.loadDataWithMin(refresh, data.list, data.psize, false);
    }
}
