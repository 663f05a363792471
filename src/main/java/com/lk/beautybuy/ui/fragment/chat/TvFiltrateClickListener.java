/*
 * Debounced click handler that forwards clicks to the fragment's tv_filtrate; the binding
 * reference is stored, but only the fragment is called.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvFiltrateClickListener extends DebouncingOnClickListener {
    final ChatNearFragment_ViewBinding binding;
    final ChatNearFragment fragment;

    TvFiltrateClickListener(ChatNearFragment_ViewBinding chatNearFragment_ViewBinding, ChatNearFragment chatNearFragment) {
        this.binding = chatNearFragment_ViewBinding;
        this.fragment = chatNearFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.tv_filtrate(view);
    }
}
