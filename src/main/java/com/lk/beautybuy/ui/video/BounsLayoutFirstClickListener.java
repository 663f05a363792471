/*
 * Debounced click listener that calls VideoReleaseActivity.bouns_layout. It is one of three
 * listeners with the same body, so any of the views they are attached to triggers the same action.
 */
package com.lk.beautybuy.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BounsLayoutFirstClickListener extends DebouncingOnClickListener {
    final VideoReleaseActivity_ViewBinding binding;
    final VideoReleaseActivity activity;

    BounsLayoutFirstClickListener(VideoReleaseActivity_ViewBinding binding,
                                  VideoReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bouns_layout();
    }
}
