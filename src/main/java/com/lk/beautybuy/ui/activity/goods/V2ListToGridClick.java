/*
 * A debounced click listener for the V2 search fragment's list/grid toggle. It casts the clicked
 * view to AppCompatImageView and passes it to listToGrid; castParam reports the method and
 * parameter if the cast fails.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class V2ListToGridClick extends DebouncingOnClickListener {
  final SearchGoodsListFragmentV2_ViewBinding binding;

  final SearchGoodsListFragmentV2 fragment;

  V2ListToGridClick(SearchGoodsListFragmentV2_ViewBinding binding,
      SearchGoodsListFragmentV2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.listToGrid(Utils.castParam(view, "doClick", 0, "listToGrid", 0, AppCompatImageView.class));
  }
}
