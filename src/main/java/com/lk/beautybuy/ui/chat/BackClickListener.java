/*
 * Forwards a debounced click to ChatSearchActivity.iv_to_back with the clicked view;
 * DebouncingOnClickListener ignores further clicks until the main looper re-enables it.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final ChatSearchActivity_ViewBinding binding;
    final ChatSearchActivity target;

    BackClickListener(ChatSearchActivity_ViewBinding viewBinding, ChatSearchActivity chatSearchActivity) {
        this.binding = viewBinding;
        this.target = chatSearchActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.iv_to_back(view);
    }
}
