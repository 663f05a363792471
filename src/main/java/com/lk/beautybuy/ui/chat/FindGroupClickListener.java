/*
 * Sends a debounced tap on the find-group label to ChatSearchActivity.tv_find_group along with the
 * clicked view, so rapid repeat taps trigger it only once.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindGroupClickListener extends DebouncingOnClickListener {
    final ChatSearchActivity_ViewBinding binding;
    final ChatSearchActivity target;

    FindGroupClickListener(ChatSearchActivity_ViewBinding viewBinding, ChatSearchActivity chatSearchActivity) {
        this.binding = viewBinding;
        this.target = chatSearchActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.tv_find_group(view);
    }
}
