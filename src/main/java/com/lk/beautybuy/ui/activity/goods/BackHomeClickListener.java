/*
 * Sends a debounced click to the goods detail activity's backHome handler along with the tapped
 * view. ButterKnife's base class filters out rapid repeat taps, so a fast double tap triggers it
 * once.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackHomeClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity activity;
  final GoodsDetailActivity_ViewBinding binding;

  BackHomeClickListener(GoodsDetailActivity_ViewBinding goodsDetailActivity_ViewBinding, GoodsDetailActivity goodsDetailActivity) {
    this.binding = goodsDetailActivity_ViewBinding;
    this.activity = goodsDetailActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.backHome(view);
  }
}
