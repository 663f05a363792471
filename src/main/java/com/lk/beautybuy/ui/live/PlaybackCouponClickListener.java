/*
 * Debounced click handler that forwards taps on the coupon control to the playback fragment's
 * iv_live_coupon method, dropping rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaybackCouponClickListener extends DebouncingOnClickListener {
  final TCPlaybackFragment_ViewBinding binding;
  final TCPlaybackFragment fragment;

  PlaybackCouponClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.iv_live_coupon();
  }
}
