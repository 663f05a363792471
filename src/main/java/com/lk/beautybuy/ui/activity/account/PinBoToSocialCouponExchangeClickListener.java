/*
 * Turns a debounced click on the bound view into PinBoToSocialCouponActivity's exchange.
 * ButterKnife's base drops repeat taps that arrive before it re-enables clicks.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinBoToSocialCouponExchangeClickListener extends DebouncingOnClickListener {
    final PinBoToSocialCouponActivity_ViewBinding binding;
    final PinBoToSocialCouponActivity activity;

    PinBoToSocialCouponExchangeClickListener(PinBoToSocialCouponActivity_ViewBinding pinBoToSocialCouponActivity_ViewBinding, PinBoToSocialCouponActivity pinBoToSocialCouponActivity) {
        this.binding = pinBoToSocialCouponActivity_ViewBinding;
        this.activity = pinBoToSocialCouponActivity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused; the call goes straight to the activity.
        this.activity.exchange();
    }
}
