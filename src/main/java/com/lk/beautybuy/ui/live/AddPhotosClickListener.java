/*
 * Forwards a debounced click to TCAnchorPrepareActivity.snpl_moment_add_photos. ButterKnife's
 * DebouncingOnClickListener drops further taps until the current click has been handled, so rapid
 * taps call it once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPhotosClickListener extends DebouncingOnClickListener {
    final TCAnchorPrepareActivity_ViewBinding binding;
    final TCAnchorPrepareActivity activity;

    AddPhotosClickListener(TCAnchorPrepareActivity_ViewBinding binding, TCAnchorPrepareActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.snpl_moment_add_photos();
    }
}
