/*
 * Forwards a click on its view to the coupon dialog's iv_close method, and ButterKnife's
 * debouncing base class drops repeat clicks until it re-enables clicking.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponCloseClickListener extends DebouncingOnClickListener {
    private final TCLiveCouponDialog_ViewBinding binding;
    private final TCLiveCouponDialog dialog;

    CouponCloseClickListener(TCLiveCouponDialog_ViewBinding binding, TCLiveCouponDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.iv_close();
    }
}
