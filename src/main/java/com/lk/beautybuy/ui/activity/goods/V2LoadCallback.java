/*
 * Receives a page of goods for the V2 search fragment. It gives each item a type for the
 * fragment's current list or grid mode, then passes the page and the reply's page size to
 * loadDataWithMin, together with the refresh flag chosen when the request was made.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;

class V2LoadCallback extends BaseJsonCallback<TaokerGoodsBean> {
    final boolean refresh;
    final SearchGoodsListFragmentV2 fragment;

    V2LoadCallback(SearchGoodsListFragmentV2 searchGoodsListFragmentV2, Context context, boolean refresh) {
        super(context);
        this.fragment = searchGoodsListFragmentV2;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(TaokerGoodsBean data, int count) {
        // Null data leaves the shown list unchanged.
        if (data == null) {
            return;
        }
        // The mode comes from the toggle's tag when the reply arrives, so the items match the
        // layout shown at that moment.
        String mode = fragment.ivListToGrid.getTag(R.id.key_to_tag).toString();
        fragment.adapter.applyItemType(data.list, mode);
        fragment.loadDataWithMin(refresh, data.list, data.psize, false);
    }
}
