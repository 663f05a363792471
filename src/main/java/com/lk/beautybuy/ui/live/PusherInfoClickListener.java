/*
 * Forwards a debounced click to TCPlaybackFragment.layout_live_pusher_info. The ButterKnife base
 * class drops taps that land before the previous click is handled, so the handler runs once per
 * burst.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PusherInfoClickListener extends DebouncingOnClickListener {
    final TCPlaybackFragment_ViewBinding binding;
    final TCPlaybackFragment fragment;

    PusherInfoClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.layout_live_pusher_info();
    }
}
