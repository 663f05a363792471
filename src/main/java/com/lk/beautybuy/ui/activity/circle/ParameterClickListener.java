/*
 * Butter Knife debounced click listener built with the detail screen's view binding. A click calls
 * the activity's parameter method, and repeat taps within the same frame are dropped.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 参数
 */
class ParameterClickListener extends DebouncingOnClickListener {
    final CircleDetailActivity_ViewBinding binding;
    final CircleDetailActivity activity;

    ParameterClickListener(CircleDetailActivity_ViewBinding binding, CircleDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.parameter();
    }
}
