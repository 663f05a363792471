/*
 * Forwards a debounced click to VideoReleaseActivity.release. VideoReleaseActivity's view binding
 * creates it and passes in both itself and the activity.
 */
package com.lk.beautybuy.ui.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseClickListener extends DebouncingOnClickListener {
    final VideoReleaseActivity_ViewBinding binding;
    final VideoReleaseActivity activity;

    ReleaseClickListener(VideoReleaseActivity_ViewBinding binding, VideoReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.release();
    }
}
