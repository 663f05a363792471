/*
 * Routes a debounced click to TCAnchorPrepareActivityV2.tv_meibai. The ButterKnife base class
 * ignores taps that arrive while an earlier click is still being handled, so a quick double tap
 * calls it once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BeautyClickListener extends DebouncingOnClickListener {
    final TCAnchorPrepareActivityV2_ViewBinding binding;
    final TCAnchorPrepareActivityV2 activity;

    BeautyClickListener(TCAnchorPrepareActivityV2_ViewBinding binding, TCAnchorPrepareActivityV2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tv_meibai();
    }
}
