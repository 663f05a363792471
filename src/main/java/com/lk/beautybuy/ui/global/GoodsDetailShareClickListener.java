package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap handler that passes the tapped view to the goods detail activity's shared onClick.
 */
class GoodsDetailShareClickListener extends DebouncingOnClickListener {
  final GlobalGoodsDetailActivity_ViewBinding binding;
  final GlobalGoodsDetailActivity activity;

  GoodsDetailShareClickListener(GlobalGoodsDetailActivity_ViewBinding binding, GlobalGoodsDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
