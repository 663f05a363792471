/*
 * Debounced click handler that passes the clicked view to the playback fragment's
 * iv_live_attention method. Butterknife's Utils.castParam first casts the view to
 * AppCompatImageView and throws if it is another type.
 */
package com.lk.beautybuy.ui.live;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class PlaybackAttentionClickListener extends DebouncingOnClickListener {
  final TCPlaybackFragment_ViewBinding binding;
  final TCPlaybackFragment fragment;

  PlaybackAttentionClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.iv_live_attention(Utils.castParam(view, "doClick", 0, "iv_live_attention", 0, AppCompatImageView.class));
  }
}
