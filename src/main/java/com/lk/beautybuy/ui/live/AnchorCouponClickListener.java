/*
 * Debounced click listener holding the anchor activity and its view binding; each accepted click
 * calls iv_live_coupon, and repeat taps before the debounce resets are dropped.
 */
package com.lk.beautybuy.ui.live;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnchorCouponClickListener extends DebouncingOnClickListener {
    final TCCameraAnchorActivity_ViewBinding binding;
    final TCCameraAnchorActivity activity;
    AnchorCouponClickListener(TCCameraAnchorActivity_ViewBinding binding, TCCameraAnchorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.iv_live_coupon();
    }
}
