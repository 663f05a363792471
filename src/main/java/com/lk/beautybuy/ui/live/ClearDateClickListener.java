/*
 * Sends a debounced click to TCLiveSearchActivity.clearDate and passes the tapped view through
 * unchanged. Taps that arrive while an earlier click is still being handled are dropped by the
 * ButterKnife base class.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearDateClickListener extends DebouncingOnClickListener {
    final TCLiveSearchActivity_ViewBinding binding;
    final TCLiveSearchActivity activity;

    ClearDateClickListener(TCLiveSearchActivity_ViewBinding binding, TCLiveSearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.clearDate(view);
    }
}
