/*
 * Debounced click handler that forwards taps on the report control to the playback fragment's
 * tv_live_jubao method, dropping rapid repeat clicks.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlaybackReportClickListener extends DebouncingOnClickListener {
  final TCPlaybackFragment_ViewBinding binding;
  final TCPlaybackFragment fragment;

  PlaybackReportClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.tv_live_jubao();
  }
}
