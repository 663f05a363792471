/*
 * Debounced click handler that forwards a tap to SearchGoodsActivity.clickSearch, storing the
 * binding that created it together with the activity.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsSearchListener extends DebouncingOnClickListener {
  final SearchGoodsActivity_ViewBinding binding;
  final SearchGoodsActivity activity;

  SearchGoodsSearchListener(SearchGoodsActivity_ViewBinding binding, SearchGoodsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickSearch();
  }
}
