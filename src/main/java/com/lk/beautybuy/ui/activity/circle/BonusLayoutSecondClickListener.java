/*
 * One of three debounced release-screen listeners that all call bouns_layout, so each bound view
 * opens the same bonus layout action on tap.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusLayoutSecondClickListener extends DebouncingOnClickListener {
    final CircleReleaseActivity_ViewBinding binding;
    final CircleReleaseActivity activity;

    BonusLayoutSecondClickListener(CircleReleaseActivity_ViewBinding binding, CircleReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bouns_layout();
    }
}
