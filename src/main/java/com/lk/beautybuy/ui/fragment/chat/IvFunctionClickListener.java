/*
 * Click handler that calls the fragment's iv_function; its ButterKnife debouncing base class
 * ignores a click that arrives before the previous one has been released.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IvFunctionClickListener extends DebouncingOnClickListener {
    final ChatFragment_ViewBinding binding;
    final ChatFragment fragment;

    IvFunctionClickListener(ChatFragment_ViewBinding chatFragment_ViewBinding, ChatFragment chatFragment) {
        this.binding = chatFragment_ViewBinding;
        this.fragment = chatFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.iv_function(view);
    }
}
