/*
 * Receives one page of short videos and hands it to the fragment's paged loader, passing whether
 * this request appends more results or replaces the list.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.ShortVideoBean;

import java.util.List;

class ShortVideoCallback extends BaseJsonCallback<List<ShortVideoBean>> {
    final ShortVideoItemFragment fragment;
    final boolean loadMore;

    ShortVideoCallback(ShortVideoItemFragment shortVideoItemFragment, Context context, boolean loadMore) {
        super(context);
        this.fragment = shortVideoItemFragment;
        this.loadMore = loadMore;
    }

    @Override
    public void parseNetworkResponse(List<ShortVideoBean> list, int id) {
        // A null list is dropped without touching the fragment.
        if (list == null) {
            return;
        }
        this.fragment.loadDataPaged(this.loadMore, list, true);
    }
}
