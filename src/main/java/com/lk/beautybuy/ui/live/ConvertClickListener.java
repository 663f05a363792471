/*
 * Routes a debounced click to TCAnchorPrepareActivityV2.iv_zhuanhuan. The ButterKnife base class
 * ignores taps that arrive while an earlier click is still being handled, so rapid taps call it
 * once.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConvertClickListener extends DebouncingOnClickListener {
    final TCAnchorPrepareActivityV2_ViewBinding binding;
    final TCAnchorPrepareActivityV2 activity;

    ConvertClickListener(TCAnchorPrepareActivityV2_ViewBinding binding, TCAnchorPrepareActivityV2 activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.iv_zhuanhuan();
    }
}
