/*
 * Debounced click handler that forwards taps on the streamer info area to the audience fragment's
 * layout_live_pusher_info method, dropping rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudiencePusherInfoClickListener extends DebouncingOnClickListener {
  final TCAudienceFragment_ViewBinding binding;
  final TCAudienceFragment fragment;

  AudiencePusherInfoClickListener(TCAudienceFragment_ViewBinding binding, TCAudienceFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.layout_live_pusher_info();
  }
}
