/*
 * Receives one page of orders for OrderManageFragment and hands its list and page size to the
 * fragment's paging loader. The refresh flag it was built with tells the loader whether to replace
 * or append.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.OrderManageBean;

import okhttp3.Call;

class OrderManageCallback extends BaseJsonCallback<OrderManageBean> {
    final OrderManageFragment fragment;

    final boolean refresh;

    OrderManageCallback(final OrderManageFragment fragment, final Context context, final boolean refresh) {
        super(context);
        this.fragment=fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(final OrderManageBean orderManageBean, final int n) {
        // A null body returns before anything is loaded.
        if (orderManageBean == null) {
            return;
        }
        fragment.loadDataWithMin(this.refresh, orderManageBean.list, orderManageBean.pagesize, true);
    }

    @Override
    public void onError(final Call call, final Exception ex, final int n) {
        // On failure, the spinner is stopped and content is shown, so the rows already loaded stay
        // visible.
        super.onError(call, ex, n);
        this.fragment.getSwipeRefreshLayout().setRefreshing(false);
        this.fragment.stateView.showContent();
    }
}
