/*
 * Debounced click handler that forwards a tap to SearchGoodsActivity.back, keeping the binding
 * that created it alongside the activity.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsBackListener extends DebouncingOnClickListener {
  final SearchGoodsActivity_ViewBinding binding;
  final SearchGoodsActivity activity;

  SearchGoodsBackListener(SearchGoodsActivity_ViewBinding binding, SearchGoodsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
