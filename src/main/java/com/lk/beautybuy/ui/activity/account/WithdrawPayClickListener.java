/*
 * Passes a debounced click on the bound view to WithdrawActivity's pay, so quick repeat taps lead
 * to one call.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawPayClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    WithdrawPayClickListener(WithdrawActivity_ViewBinding withdrawActivity_ViewBinding, WithdrawActivity withdrawActivity) {
        this.binding = withdrawActivity_ViewBinding;
        this.activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view plays no part; the call goes straight to the activity.
        this.activity.pay();
    }
}
