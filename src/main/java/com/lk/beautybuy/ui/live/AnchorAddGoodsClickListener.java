/*
 * Debounced click handler that forwards taps on the add-goods control to the anchor prepare
 * activity's iv_add_goods method, ignoring rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorAddGoodsClickListener extends DebouncingOnClickListener {
  final TCAnchorPrepareActivity_ViewBinding binding;
  final TCAnchorPrepareActivity activity;

  AnchorAddGoodsClickListener(TCAnchorPrepareActivity_ViewBinding binding, TCAnchorPrepareActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.iv_add_goods();
  }
}
