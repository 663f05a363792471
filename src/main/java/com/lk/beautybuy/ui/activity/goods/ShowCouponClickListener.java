/*
 * Forwards a click on the coupon row to GoodsDetailActivity.showGoodsCoupon, which shows the
 * coupon dialog; the ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowCouponClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;
  final GoodsDetailActivity activity;

  ShowCouponClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showGoodsCoupon(view);
  }
}
