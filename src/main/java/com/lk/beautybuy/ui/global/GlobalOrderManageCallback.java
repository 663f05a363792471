/*
 * Loads a page of global orders into the fragment, using the server's pagesize as the page size.
 * On failure it stops the refresh spinner and shows the error state.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.global.bean.GlobalOrderManageBean;

import okhttp3.Call;

class GlobalOrderManageCallback extends BaseJsonCallback<GlobalOrderManageBean> {
    final GlobalOrderManageFragment fragment;
    final boolean loadMore;

    GlobalOrderManageCallback(GlobalOrderManageFragment globalOrderManageFragment, Context context, boolean loadMore) {
        super(context);
        this.fragment = globalOrderManageFragment;
        this.loadMore = loadMore;
    }

    @Override
    public void parseNetworkResponse(GlobalOrderManageBean response, int id) {
        // A null response leaves the list and the spinner as they are.
        if (response == null) {
            return;
        }
        GlobalOrderManageFragment globalOrderManageFragment = this.fragment;
        globalOrderManageFragment.loadDataWithMin(this.loadMore, response.list, response.pagesize, true);
    }

    @Override
    public void onError(Call request, Exception exc, int id) {
        // The base error handling runs first, and then the refresh spinner and the error view are
        // updated.
        super.onError(request, exc, id);
        this.fragment.getSwipeRefreshLayout().setRefreshing(false);
        this.fragment.stateView.showError();
    }
}
