/*
 * A debounced click listener for the V2 search fragment's sales sort control. It casts the clicked
 * view to AppCompatTextView and passes it to salesSales; castParam reports the method and
 * parameter if the cast fails.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class V2SalesSalesClick extends DebouncingOnClickListener {
  final SearchGoodsListFragmentV2_ViewBinding binding;

  final SearchGoodsListFragmentV2 fragment;

  V2SalesSalesClick(SearchGoodsListFragmentV2_ViewBinding binding,
      SearchGoodsListFragmentV2 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.salesSales(Utils.castParam(view, "doClick", 0, "salesSales", 0, AppCompatTextView.class));
  }
}
