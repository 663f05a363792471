/*
 * Debounced click handler that forwards a tap to SearchGoodsListActivity.clickSearch, keeping the
 * binding that created it alongside the activity.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsListSearchListener extends DebouncingOnClickListener {
  final SearchGoodsListActivity_ViewBinding binding;
  final SearchGoodsListActivity activity;

  SearchGoodsListSearchListener(SearchGoodsListActivity_ViewBinding binding,
      SearchGoodsListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickSearch();
  }
}
