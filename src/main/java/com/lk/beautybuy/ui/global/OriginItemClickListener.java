/*
 * Opens the goods list for a tapped origin. The item is read from typeAdapter's data in the
 * fragment rather than from the adapter argument, and originName, two empty strings and originId
 * are passed to startByBrand.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalHomeBean;

class OriginItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GlobalHomeFragmentV1 fragment;

    OriginItemClickListener(GlobalHomeFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // List.get throws IndexOutOfBoundsException for a position outside the list, so the null
        // check below only catches a null entry stored in it.
        GlobalHomeBean.OriginBean item = (GlobalHomeBean.OriginBean) this.fragment.typeAdapter.getData().get(position);
        if (item != null) {
            GlobalGoodsListActivity.startByBrand(this.fragment.getContext(), item.originName, "", "", item.originId);
        }
    }
}
