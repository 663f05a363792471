/*
 * Debounced click handler that sends taps on the share control to the playback fragment's
 * iv_live_share method, dropping rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaybackShareClickListener extends DebouncingOnClickListener {
  final TCPlaybackFragment_ViewBinding binding;
  final TCPlaybackFragment fragment;

  PlaybackShareClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.iv_live_share();
  }
}
