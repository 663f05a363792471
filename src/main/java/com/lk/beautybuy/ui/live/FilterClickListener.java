/*
 * Routes a debounced click to TCAnchorPrepareActivityV2.tv_lvjing. The ButterKnife base class
 * ignores taps that arrive while an earlier click is still being handled, so rapid taps call the
 * handler only once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
    final TCAnchorPrepareActivityV2_ViewBinding binding;
    final TCAnchorPrepareActivityV2 activity;

    FilterClickListener(TCAnchorPrepareActivityV2_ViewBinding binding, TCAnchorPrepareActivityV2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        //filter
        activity.tv_lvjing();
    }
}
