/*
 * Forwards a debounced click to TCPlaybackFragment.tv_live_shield. The ButterKnife base class
 * drops taps that land before the previous click is handled, so the handler runs once per burst.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShieldClickListener extends DebouncingOnClickListener {
    final TCPlaybackFragment_ViewBinding binding;
    final TCPlaybackFragment fragment;

    ShieldClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_live_shield();
    }
}
