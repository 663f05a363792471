/*
 * Forwards a click on the enoughs row to GoodsDetailActivity.enoughsLayout, which shows the
 * enoughs dialog; the ButterKnife base class ignores repeat clicks that arrive in quick
 * succession.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnoughsClickListener extends DebouncingOnClickListener {
  final GoodsDetailActivity_ViewBinding binding;
  final GoodsDetailActivity activity;

  EnoughsClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.enoughsLayout(view);
  }
}
