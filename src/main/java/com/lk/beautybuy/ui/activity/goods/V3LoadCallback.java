/*
 * Receives a list of goods for the V3 search fragment. It assigns item types from the current list
 * or grid mode, then loads the list with a fixed page size of 10 and the refresh flag chosen when
 * the request was made.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;

import java.util.List;

class V3LoadCallback extends BaseJsonCallback<List<GlobalGoodsBean>> {
    final boolean refresh;
    final SearchGoodsListFragmentV3 fragment;

    V3LoadCallback(SearchGoodsListFragmentV3 searchGoodsListFragmentV3, Context context, boolean refresh) {
        super(context);
        this.fragment = searchGoodsListFragmentV3;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(List<GlobalGoodsBean> data, int count) {
        // The mode is read from the toggle's tag when the reply arrives, so the item types follow
        // the layout shown at that moment.
        String mode = fragment.ivListToGrid.getTag(R.id.key_to_tag).toString();
        fragment.adapter.setItemTypesByKey(data, mode);
        fragment.loadDataWithMin(refresh, data, 10, false);
    }
}
