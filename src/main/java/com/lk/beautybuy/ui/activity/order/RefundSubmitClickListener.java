/*
 * Routes a debounced tap on the refund submit control, with the tapped view, to
 * RefundActivity.submitApply. ButterKnife's DebouncingOnClickListener collapses rapid repeat taps
 * into one call.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundSubmitClickListener extends DebouncingOnClickListener {
    final RefundActivity_ViewBinding binding;
    final RefundActivity activity;

    RefundSubmitClickListener(RefundActivity_ViewBinding binding, RefundActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submitApply(view);
    }
}
