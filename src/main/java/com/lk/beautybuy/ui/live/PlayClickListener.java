/*
 * Forwards a debounced click to TCPlaybackFragment.play_btn. The ButterKnife base class drops taps
 * that land before the previous click is handled, so a double tap triggers playback handling once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayClickListener extends DebouncingOnClickListener {
    final TCPlaybackFragment_ViewBinding binding;
    final TCPlaybackFragment fragment;

    PlayClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.play_btn();
    }
}
