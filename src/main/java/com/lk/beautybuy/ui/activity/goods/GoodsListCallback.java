/*
 * Feeds a fetched HomeGoodsBean page into the goods activity's list. It passes the refresh flag
 * chosen at construction together with the items and page size, and a null body is ignored.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;

import okhttp3.Call;

class GoodsListCallback extends BaseJsonCallback<HomeGoodsBean> {
  final GoodsActivitysActivity activity;
  final boolean refresh;

  GoodsListCallback(GoodsActivitysActivity goodsActivitysActivity, Context context, boolean z) {
    super(context);
    this.activity = goodsActivitysActivity;
    this.refresh = z;
  }

  @Override
  public void parseNetworkResponse(HomeGoodsBean homeGoodsBean, int i) {
    if (homeGoodsBean == null) {
      return;
    }
    this.activity.loadDataWithMin(this.refresh, homeGoodsBean.list, homeGoodsBean.pagesize, false);
  }

  @Override
  public void onError(Call call, Exception exception, int i) {
    // Base error handling runs first, then the swipe refresh spinner is stopped so a failed load
    // does not leave it spinning.
    super.onError(call, exception, i);
    this.activity.getSwipeRefreshLayout().setRefreshing(false);
  }
}
