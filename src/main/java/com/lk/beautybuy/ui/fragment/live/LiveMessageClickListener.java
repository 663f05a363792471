/*
 * Debouncing click listener for the iv_live_message view that LiveFragment_ViewBinding attaches.
 * An accepted click calls LiveFragment.iv_live_message, which opens MyCircleActivity.
 */
package com.lk.beautybuy.ui.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMessageClickListener extends DebouncingOnClickListener {
    final LiveFragment_ViewBinding binding;
    final LiveFragment fragment;

    LiveMessageClickListener(LiveFragment_ViewBinding binding, LiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.iv_live_message();
    }
}
