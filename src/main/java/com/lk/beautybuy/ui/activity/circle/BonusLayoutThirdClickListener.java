/*
 * Third debounced release-screen listener. Like the other two bonus listeners, it forwards every
 * accepted tap to the activity's bouns_layout method.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BonusLayoutThirdClickListener extends DebouncingOnClickListener {
    final CircleReleaseActivity_ViewBinding binding;
    final CircleReleaseActivity activity;

    BonusLayoutThirdClickListener(CircleReleaseActivity_ViewBinding binding, CircleReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bouns_layout();
    }
}
