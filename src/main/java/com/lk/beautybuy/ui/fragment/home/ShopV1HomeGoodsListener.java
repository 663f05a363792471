/*
 * Receives a page of HomeGoodsBean for ShopFragmentV1 and hands its list and page size to
 * loadDataWithMin. When the request fails, it stops the swipe-refresh indicator.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;

import okhttp3.Call;

class ShopV1HomeGoodsListener extends BaseJsonCallback<HomeGoodsBean> {
    final ShopFragmentV1 fragment;
    /**
     * Fixed when the request is issued and passed unchanged to loadDataWithMin with the page of
     * results.
     */
    final boolean loadMore;

    ShopV1HomeGoodsListener(ShopFragmentV1 fragment, Context context, boolean loadMore) {
        super(context);
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(HomeGoodsBean data, int id) {
        if (data == null) {
            return;
        }
        fragment.loadDataWithMin(loadMore, data.list, data.pagesize, false);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Turning the indicator off here keeps a failed load from leaving it spinning.
        fragment.getSwipeRefreshLayout().setRefreshing(false);
    }
}
