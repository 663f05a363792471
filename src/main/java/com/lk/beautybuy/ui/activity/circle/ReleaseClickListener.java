/*
 * Debounced tap handler for the release screen: after ButterKnife's base class filters rapid
 * repeat taps, doClick calls the activity's release method.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseClickListener extends DebouncingOnClickListener {
    final CircleReleaseActivity_ViewBinding binding;
    final CircleReleaseActivity activity;

    ReleaseClickListener(CircleReleaseActivity_ViewBinding binding, CircleReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.release();
    }
}
