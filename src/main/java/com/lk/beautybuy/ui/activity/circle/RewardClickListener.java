/*
 * Butter Knife debounced click listener built with the detail screen's view binding. A click calls
 * the activity's reward method, and repeat taps within the same frame are dropped.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 打赏
 */
class RewardClickListener extends DebouncingOnClickListener {
    final CircleDetailActivity_ViewBinding binding;
    final CircleDetailActivity activity;

    RewardClickListener(CircleDetailActivity_ViewBinding binding, CircleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.reward();
    }
}
