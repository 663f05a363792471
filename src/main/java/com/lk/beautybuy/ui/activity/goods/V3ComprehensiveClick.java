/*
 * A debounced click listener for the V3 search fragment's comprehensive sort control. It casts the
 * clicked view to TextView and hands it to comprehensive; a wrong view type fails in castParam.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class V3ComprehensiveClick extends DebouncingOnClickListener {
  final SearchGoodsListFragmentV3_ViewBinding binding;

  final SearchGoodsListFragmentV3 fragment;

  V3ComprehensiveClick(SearchGoodsListFragmentV3_ViewBinding binding,
      SearchGoodsListFragmentV3 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.comprehensive(Utils.castParam(view, "doClick", 0, "comprehensive", 0, TextView.class));
  }
}
