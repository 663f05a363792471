/*
 * A debounced click listener for the V1 search fragment's price sort control. It casts the clicked
 * view to TextView and hands it to priceVolume; a wrong view type fails in castParam.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class V1PriceVolumeClick extends DebouncingOnClickListener {
  final SearchGoodsListFragmentV1_ViewBinding binding;

  final SearchGoodsListFragmentV1 fragment;

  V1PriceVolumeClick(SearchGoodsListFragmentV1_ViewBinding binding,
      SearchGoodsListFragmentV1 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.priceVolume(Utils.castParam(view, "doClick", 0, "priceVolume", 0, TextView.class));
  }
}
