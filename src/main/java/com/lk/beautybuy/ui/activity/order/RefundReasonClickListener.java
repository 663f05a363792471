/*
 * Forwards a debounced tap on the refund-reason selector, with the tapped view, to
 * RefundActivity.selectReason. ButterKnife's DebouncingOnClickListener lets rapid repeat taps
 * through only once.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundReasonClickListener extends DebouncingOnClickListener {
    final RefundActivity_ViewBinding binding;
    final RefundActivity activity;

    RefundReasonClickListener(RefundActivity_ViewBinding binding, RefundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.selectReason(view);
    }
}
