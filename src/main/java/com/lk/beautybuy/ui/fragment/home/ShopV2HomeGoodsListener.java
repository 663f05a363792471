/*
 * Feeds each page of HomeGoodsBean into ShopFragmentV2 through loadDataWithMin. On failure, it
 * runs the base callback's error handling and then stops the swipe-refresh indicator.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;

import okhttp3.Call;

class ShopV2HomeGoodsListener extends BaseJsonCallback<HomeGoodsBean> {
    final ShopFragmentV2 fragment;
    final boolean loadMore;

    ShopV2HomeGoodsListener(ShopFragmentV2 fragment, Context context, boolean loadMore) {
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
        // The inherited error handling runs first. The refresh indicator is turned off after it
        // returns, so a failed load does not leave it spinning.
        super.onError(call, e, id);
        fragment.getSwipeRefreshLayout().setRefreshing(false);
    }
}
