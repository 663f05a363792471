/*
 * Turns a debounced click on the bound view into a call to PinBoToSocialCouponActivity's
 * all_withdraw. A fast double tap therefore triggers it only once.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoToSocialCouponAllWithdrawClickListener extends DebouncingOnClickListener {
    final PinBoToSocialCouponActivity_ViewBinding binding;
    final PinBoToSocialCouponActivity activity;

    PinBoToSocialCouponAllWithdrawClickListener(PinBoToSocialCouponActivity_ViewBinding pinBoToSocialCouponActivity_ViewBinding, PinBoToSocialCouponActivity pinBoToSocialCouponActivity) {
        this.binding = pinBoToSocialCouponActivity_ViewBinding;
        this.activity = pinBoToSocialCouponActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; only the stored activity is used.
        this.activity.all_withdraw();
    }
}
