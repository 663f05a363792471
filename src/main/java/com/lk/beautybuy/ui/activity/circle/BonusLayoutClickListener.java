/*
 * Debounced tap handler for the release screen: once ButterKnife's base class drops rapid repeat
 * taps, doClick calls the activity's bouns_layout method.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusLayoutClickListener extends DebouncingOnClickListener {
    final CircleReleaseActivity_ViewBinding binding;
    final CircleReleaseActivity activity;

    BonusLayoutClickListener(CircleReleaseActivity_ViewBinding binding, CircleReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bouns_layout();
    }
}
