/*
 * Forwards a click on the params text to GoodsDetailActivity.showGoodsParams, which toggles the
 * params bottom sheet; the ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShowParamsClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;
  final GoodsDetailActivity activity;

  ShowParamsClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.showGoodsParams(view);
  }
}
