/*
 * Debounced click handler that passes the tapped view to the list fragment's comprehensive method,
 * so that method receives the label it was triggered from.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class ComprehensiveClickListener extends DebouncingOnClickListener {
  final SearchGoodsListFragmentV1_ViewBinding binding;
  final SearchGoodsListFragmentV1 fragment;

  ComprehensiveClickListener(SearchGoodsListFragmentV1_ViewBinding binding,
      SearchGoodsListFragmentV1 fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // castParam casts the view to TextView and throws if the view is another type, naming doClick
    // and comprehensive in the message.
    fragment.comprehensive(Utils.castParam(view, "doClick", 0, "comprehensive", 0, TextView.class));
  }
}
