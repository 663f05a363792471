/*
 * Forwards a debounced click to TCPlaybackFragment.iv_live_goods. The ButterKnife base class drops
 * taps that land before the previous click is handled, so the handler runs once per burst.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGoodsClickListener extends DebouncingOnClickListener {
    final TCPlaybackFragment_ViewBinding binding;
    final TCPlaybackFragment fragment;

    LiveGoodsClickListener(TCPlaybackFragment_ViewBinding binding, TCPlaybackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.iv_live_goods();

    }
}
