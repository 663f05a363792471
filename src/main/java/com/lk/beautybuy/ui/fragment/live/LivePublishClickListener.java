/*
 * Debouncing click listener for the iv_all_publish view that LiveFragment_ViewBinding attaches. An
 * accepted click calls LiveFragment.iv_all_publish, which shows the publish dialog.
 */
package com.lk.beautybuy.ui.fragment.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePublishClickListener extends DebouncingOnClickListener {
    final LiveFragment_ViewBinding binding;
    final LiveFragment fragment;

    LivePublishClickListener(LiveFragment_ViewBinding binding, LiveFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.iv_all_publish();
    }
}
