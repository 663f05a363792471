/*
 * Forwards a debounced tap on the refund-mode selector, with the tapped view, to
 * RefundActivity.selectMode. ButterKnife's DebouncingOnClickListener lets rapid repeat taps
 * through only once.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundModeClickListener extends DebouncingOnClickListener {
    final RefundActivity_ViewBinding binding;
    final RefundActivity activity;

    RefundModeClickListener(RefundActivity_ViewBinding binding, RefundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectMode(view);
    }
}
