/*
 * Forwards a debounced click to the shopping cart activity's deleteGoods handler with the tapped
 * view. ButterKnife's debouncing base class swallows repeat taps that arrive before its debounce
 * resets.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteGoodsClickListener extends DebouncingOnClickListener {
  final ShoppingCartActivity activity;
  final ShoppingCartActivity_ViewBinding binding;

  DeleteGoodsClickListener(ShoppingCartActivity_ViewBinding shoppingCartActivity_ViewBinding, ShoppingCartActivity shoppingCartActivity) {
    this.binding = shoppingCartActivity_ViewBinding;
    this.activity = shoppingCartActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.deleteGoods(view);
  }
}
