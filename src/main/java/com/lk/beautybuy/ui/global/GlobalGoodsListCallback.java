/*
 * Loads one page of goods into GlobalHomeFragmentV1. For a non-null list, goodsAdapter first sets
 * item types from the switch button's tag, then the list goes to loadDataWithMin with a page size
 * of 10.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;

import java.util.List;

class GlobalGoodsListCallback extends BaseJsonCallback<List<GlobalGoodsBean>> {
    final boolean refresh;
    final GlobalHomeFragmentV1 fragment;

    GlobalGoodsListCallback(GlobalHomeFragmentV1 fragment, Context mContext, boolean z) {
        super(mContext);
        this.fragment = fragment;
        this.refresh = z;
    }

    @Override
    public void parseNetworkResponse(List<GlobalGoodsBean> response, int id) {
        if (response != null) {
            // switchButton must already carry a tag under R.id.key_to_tag, because toString() is
            // called on it directly.
            String tag = this.fragment.switchButton.getTag(R.id.key_to_tag).toString();
            this.fragment.goodsAdapter.setItemTypesByKey(response, tag);
            this.fragment.loadDataWithMin(this.refresh, response, 10, true);
        }
    }
}
