/*
 * Forwards a debounced click to TCPlaybackFragment.btn_close. The ButterKnife base class drops
 * taps that land before the previous click is handled, so the close handler runs once per burst.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseButtonClickListener extends DebouncingOnClickListener {
    final TCPlaybackFragment_ViewBinding binding;
    final TCPlaybackFragment fragment;

    CloseButtonClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.btn_close();
    }
}
