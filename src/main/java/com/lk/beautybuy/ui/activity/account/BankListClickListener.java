/*
 * Hands debounced clicks from its bound view to WithdrawActivity.banklist(). The base class blocks
 * further taps until its posted re-enable runs, so quick repeats reach the handler only once.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankListClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    BankListClickListener(WithdrawActivity_ViewBinding withdrawActivity_ViewBinding, WithdrawActivity withdrawActivity) {
        this.binding = withdrawActivity_ViewBinding;
        this.activity = withdrawActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.banklist();
    }
}
