/*
 * Forwards a click on the second shop button to GoodsDetailActivity.shopBtntext2, which opens the
 * shop's btnurl2 in the web explorer; repeat clicks in quick succession are ignored.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopBtnText2ClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;
  final GoodsDetailActivity activity;

  ShopBtnText2ClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.shopBtntext2(view);
  }
}
