/*
 * Forwards clicks from the view that PinBoOutActivity_ViewBinding wires it to into
 * PinBoOutActivity.all_withdraw(). The debouncing base class filters out repeated taps delivered
 * before it re-enables clicks.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllWithdrawClickListener extends DebouncingOnClickListener {
    final PinBoOutActivity_ViewBinding binding;
    final PinBoOutActivity activity;

    AllWithdrawClickListener(PinBoOutActivity_ViewBinding pinBoOutActivity_ViewBinding, PinBoOutActivity pinBoOutActivity) {
        this.binding = pinBoOutActivity_ViewBinding;
        this.activity = pinBoOutActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.all_withdraw();
    }
}
