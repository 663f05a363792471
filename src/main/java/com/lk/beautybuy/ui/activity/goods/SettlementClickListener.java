/*
 * Forwards a debounced click to the shopping cart activity's settlement handler with the tapped
 * view. The ButterKnife debouncing base class ignores taps repeated quickly, so the settlement
 * handler runs once per burst.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettlementClickListener extends DebouncingOnClickListener {
  final ShoppingCartActivity activity;
  final ShoppingCartActivity_ViewBinding binding;

  SettlementClickListener(ShoppingCartActivity_ViewBinding shoppingCartActivity_ViewBinding, ShoppingCartActivity shoppingCartActivity) {
    this.binding = shoppingCartActivity_ViewBinding;
    this.activity = shoppingCartActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.settlement(view);
  }
}
