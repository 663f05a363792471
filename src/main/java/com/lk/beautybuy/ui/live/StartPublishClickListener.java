/*
 * Routes a debounced click to TCAnchorPrepareActivityV2.tv_start_publish. The ButterKnife base
 * class ignores taps that arrive while an earlier click is still being handled, so a double tap
 * starts publishing once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartPublishClickListener extends DebouncingOnClickListener {
    final TCAnchorPrepareActivityV2_ViewBinding binding;
    final TCAnchorPrepareActivityV2 activity;

    StartPublishClickListener(TCAnchorPrepareActivityV2_ViewBinding binding, TCAnchorPrepareActivityV2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tv_start_publish();
    }
}
