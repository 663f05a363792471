/*
 * Debounced click handler that forwards a tap on its view to SearchGoodsFragment.clearDate; it
 * holds the creating binding and the fragment.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearDateClickListener extends DebouncingOnClickListener {
  final SearchGoodsFragment_ViewBinding binding;
  final SearchGoodsFragment fragment;

  ClearDateClickListener(SearchGoodsFragment_ViewBinding binding, SearchGoodsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clearDate();
  }
}
