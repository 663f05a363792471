/*
 * A debounced click listener for the V3 search fragment's list/grid toggle. It casts the clicked
 * view to AppCompatImageView and passes it to listToGrid; castParam reports the method and
 * parameter if the cast fails.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class V3ListToGridClick extends DebouncingOnClickListener {
  final SearchGoodsListFragmentV3_ViewBinding binding;

  final SearchGoodsListFragmentV3 fragment;

  V3ListToGridClick(SearchGoodsListFragmentV3_ViewBinding binding,
      SearchGoodsListFragmentV3 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.listToGrid(Utils.castParam(view, "doClick", 0, "listToGrid", 0, AppCompatImageView.class));
  }
}
