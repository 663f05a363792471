/*
 * Sends a debounced click on the bound view to WithdrawActivity's all_withdraw. ButterKnife's base
 * drops repeat taps before doClick runs.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawAllWithdrawClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    WithdrawAllWithdrawClickListener(WithdrawActivity_ViewBinding withdrawActivity_ViewBinding, WithdrawActivity withdrawActivity) {
        this.binding = withdrawActivity_ViewBinding;
        this.activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        // Only the activity is used; the view argument is ignored.
        this.activity.all_withdraw();
    }
}
