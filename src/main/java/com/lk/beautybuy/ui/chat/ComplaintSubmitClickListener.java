/*
 * Debounced click listener created by the view binding; each accepted tap calls
 * ChatComplaintSubmitActivity.tv_submit_complaint, and the base class discards taps that follow
 * too closely.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComplaintSubmitClickListener extends DebouncingOnClickListener {
    final ChatComplaintSubmitActivity_ViewBinding binding;
    final ChatComplaintSubmitActivity activity;

    ComplaintSubmitClickListener(ChatComplaintSubmitActivity_ViewBinding binding, ChatComplaintSubmitActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.tv_submit_complaint();
    }
}
