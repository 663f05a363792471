/*
 * Routes a debounced click to TCAnchorPrepareActivityV2.iv_back. The ButterKnife base class
 * ignores repeat taps that arrive before the first click finishes, so the handler runs once per
 * burst.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final TCAnchorPrepareActivityV2_ViewBinding binding;
    final TCAnchorPrepareActivityV2 activity;

    BackClickListener(TCAnchorPrepareActivityV2_ViewBinding binding, TCAnchorPrepareActivityV2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_back();
    }
}
