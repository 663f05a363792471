/*
 * Butter Knife click listener that forwards debounced clicks to the activity's transitionImage
 * method.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransitionImageClickListener extends DebouncingOnClickListener {
    final ChatMyQrcodeCartActivity_ViewBinding binding;
    final ChatMyQrcodeCartActivity activity;

    TransitionImageClickListener(ChatMyQrcodeCartActivity_ViewBinding binding, ChatMyQrcodeCartActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged; the debouncing base class drops repeated
        // taps that arrive in quick succession.
        activity.transitionImage(view);
    }

}
