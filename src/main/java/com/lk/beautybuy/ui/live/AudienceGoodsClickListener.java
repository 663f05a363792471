/*
 * Debounced click handler that sends taps on the live goods control to the audience fragment's
 * iv_live_goods method, dropping rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudienceGoodsClickListener extends DebouncingOnClickListener {
  final TCAudienceFragment_ViewBinding binding;
  final TCAudienceFragment fragment;

  AudienceGoodsClickListener(TCAudienceFragment_ViewBinding binding, TCAudienceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.iv_live_goods();
  }
}
