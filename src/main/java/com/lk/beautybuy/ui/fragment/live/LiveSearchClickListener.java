/*
 * Debouncing click listener for the tv_live_search view that LiveFragment_ViewBinding attaches. An
 * accepted click calls LiveFragment.tv_live_search, which opens TCLiveSearchActivity.
 */
package com.lk.beautybuy.ui.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSearchClickListener extends DebouncingOnClickListener {
    final LiveFragment_ViewBinding binding;
    final LiveFragment fragment;

    LiveSearchClickListener(LiveFragment_ViewBinding binding, LiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.tv_live_search();
    }
}
