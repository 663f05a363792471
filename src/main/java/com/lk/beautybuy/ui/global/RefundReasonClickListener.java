/*
 * Debounced click binding that hands the clicked view to GlobalRefundActivity.selectReason.
 * DebouncingOnClickListener drops rapid repeat taps, so one gesture opens the reason selection
 * once.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefundReasonClickListener extends DebouncingOnClickListener {
    final GlobalRefundActivity target;
    final GlobalRefundActivity_ViewBinding binding;

    RefundReasonClickListener(GlobalRefundActivity_ViewBinding binding, GlobalRefundActivity globalRefundActivity) {
        this.binding = binding;
        this.target = globalRefundActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.selectReason(view);
    }
}
