/*
 * Lets each grid cell set its own column span by asking the TCFollowBean.ListBean at that adapter
 * position for its span size.
 */
package com.lk.beautybuy.ui.live;

import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.ui.live.beans.TCFollowBean;

class FollowSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
    final TCFollowListFragment fragment;

    FollowSpanSizeLookup(TCFollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        // The cast assumes every item in gridAdapter is a ListBean.
        return ((TCFollowBean.ListBean) fragment.gridAdapter.getData().get(i)).getSpanSize();
    }
}
