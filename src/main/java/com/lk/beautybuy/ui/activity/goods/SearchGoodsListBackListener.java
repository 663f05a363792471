/*
 * Debounced click handler that forwards a tap to SearchGoodsListActivity.back, storing the binding
 * that created it together with the activity.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsListBackListener extends DebouncingOnClickListener {
  final SearchGoodsListActivity_ViewBinding binding;
  final SearchGoodsListActivity activity;

  SearchGoodsListBackListener(SearchGoodsListActivity_ViewBinding binding,
      SearchGoodsListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.back();
  }
}
