/*
 * Debounced click binding that hands the clicked view to GlobalRefundActivity.submitApply. Repeat
 * taps before DebouncingOnClickListener re-enables are ignored, so a double tap submits once.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundSubmitClickListener extends DebouncingOnClickListener {
    final GlobalRefundActivity target;
    final GlobalRefundActivity_ViewBinding binding;

    RefundSubmitClickListener(GlobalRefundActivity_ViewBinding binding, GlobalRefundActivity globalRefundActivity) {
        this.binding = binding;
        this.target = globalRefundActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.submitApply(view);
    }
}
