/*
 * Debounced click handler that forwards clicks to the fragment's tv_live_search; the ButterKnife
 * base class drops a second click that comes before the first is released.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvLiveSearchClickListener extends DebouncingOnClickListener {
    final ChatFragment_ViewBinding binding;
    final ChatFragment fragment;

    TvLiveSearchClickListener(ChatFragment_ViewBinding chatFragment_ViewBinding, ChatFragment chatFragment) {
        this.binding = chatFragment_ViewBinding;
        this.fragment = chatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.tv_live_search(view);
    }
}
