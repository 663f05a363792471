/*
 * Debounced click listener holding the audience fragment and its view binding; each accepted click
 * calls iv_live_share, and repeat taps before the debounce resets are dropped.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AudienceShareClickListener extends DebouncingOnClickListener {
    final TCAudienceFragment_ViewBinding binding;
    final TCAudienceFragment fragment;
    AudienceShareClickListener(TCAudienceFragment_ViewBinding binding, TCAudienceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.iv_live_share();
    }
}
