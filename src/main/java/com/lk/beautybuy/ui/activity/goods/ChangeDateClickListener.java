/*
 * Debounced click handler that forwards a tap on its view to SearchGoodsFragment.changeDate,
 * keeping the binding that created it alongside the fragment.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeDateClickListener extends DebouncingOnClickListener {
  final SearchGoodsFragment_ViewBinding binding;
  final SearchGoodsFragment fragment;

  ChangeDateClickListener(SearchGoodsFragment_ViewBinding binding, SearchGoodsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.changeDate();
  }
}
