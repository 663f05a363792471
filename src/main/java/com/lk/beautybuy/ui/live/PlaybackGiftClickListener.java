/*
 * Debounced click handler that sends taps on the gift control to the playback fragment's
 * iv_live_gift method, dropping rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaybackGiftClickListener extends DebouncingOnClickListener {
  final TCPlaybackFragment_ViewBinding binding;
  final TCPlaybackFragment fragment;

  PlaybackGiftClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.iv_live_gift();
  }
}
