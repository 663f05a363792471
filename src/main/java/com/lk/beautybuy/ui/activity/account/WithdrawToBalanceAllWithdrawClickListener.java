/*
 * Forwards a debounced click on the bound view to WithdrawToBalanceActivity's all_withdraw.
 * ButterKnife's base filters taps that arrive before it re-enables clicks.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawToBalanceAllWithdrawClickListener extends DebouncingOnClickListener {
    final WithdrawToBalanceActivity_ViewBinding binding;
    final WithdrawToBalanceActivity activity;

    WithdrawToBalanceAllWithdrawClickListener(WithdrawToBalanceActivity_ViewBinding withdrawToBalanceActivity_ViewBinding, WithdrawToBalanceActivity withdrawToBalanceActivity) {
        this.binding = withdrawToBalanceActivity_ViewBinding;
        this.activity = withdrawToBalanceActivity;
    }

    @Override
    public void doClick(View view) {
        // Only the stored activity is used; the view argument is ignored.
        this.activity.all_withdraw();
    }
}
