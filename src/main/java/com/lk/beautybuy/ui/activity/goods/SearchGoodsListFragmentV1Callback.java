/*
 * Handles one page of search results for SearchGoodsListFragmentV1. Null data is skipped;
 * otherwise each item is given the current display mode, and then the items, page size and refresh
 * flag go to loadDataWithMin.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;

class SearchGoodsListFragmentV1Callback extends BaseJsonCallback<HomeGoodsBean> {

    final SearchGoodsListFragmentV1 fragment;
    final boolean isRefresh;

    SearchGoodsListFragmentV1Callback(SearchGoodsListFragmentV1 fragment, Context context, boolean isRefresh) {
        super(context);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(HomeGoodsBean data, int id) {
        if (data == null) {
            return;
        }

        // The mode is read from the list/grid toggle's tag when the response arrives, so that tag
        // must already be set or toString throws.
        String showType = fragment.ivListToGrid.getTag(R.id.key_to_tag).toString();
        fragment.adapter.setItemTypes(data.list, showType);
        fragment.loadDataWithMin(isRefresh, data.list, data.pagesize, true);

    }
}
