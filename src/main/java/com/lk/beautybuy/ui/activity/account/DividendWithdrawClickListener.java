/*
 * Forwards debounced clicks from the view DividendOrderActivity_ViewBinding attaches it to into
 * DividendOrderActivity.withdraw(). Repeated taps that arrive before the base class re-enables
 * clicks are dropped rather than calling withdraw() again.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DividendWithdrawClickListener extends DebouncingOnClickListener {
    final DividendOrderActivity_ViewBinding binding;
    final DividendOrderActivity activity;

    DividendWithdrawClickListener(DividendOrderActivity_ViewBinding dividendOrderActivity_ViewBinding, DividendOrderActivity dividendOrderActivity) {
        this.binding = dividendOrderActivity_ViewBinding;
        this.activity = dividendOrderActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.withdraw();
    }
}
