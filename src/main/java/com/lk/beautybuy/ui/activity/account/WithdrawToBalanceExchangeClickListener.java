/*
 * Forwards a debounced click on the bound view to WithdrawToBalanceActivity's exchange.
 * ButterKnife's base filters out repeat taps within its debounce window.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawToBalanceExchangeClickListener extends DebouncingOnClickListener {
    final WithdrawToBalanceActivity_ViewBinding binding;
    final WithdrawToBalanceActivity activity;

    WithdrawToBalanceExchangeClickListener(WithdrawToBalanceActivity_ViewBinding withdrawToBalanceActivity_ViewBinding, WithdrawToBalanceActivity withdrawToBalanceActivity) {
        this.binding = withdrawToBalanceActivity_ViewBinding;
        this.activity = withdrawToBalanceActivity;
    }

    @Override
    public void doClick(View view) {
        // The view argument is unused; the click maps straight to the activity.
        this.activity.exchange();
    }
}
