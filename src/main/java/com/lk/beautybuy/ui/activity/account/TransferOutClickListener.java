/*
 * Passes debounced clicks from the view set up by PinBoOutActivity_ViewBinding to
 * PinBoOutActivity.transfer_out(). Taps repeated before the base class re-enables clicking do not
 * call transfer_out() again.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferOutClickListener extends DebouncingOnClickListener {
    final PinBoOutActivity_ViewBinding binding;
    final PinBoOutActivity activity;

    TransferOutClickListener(PinBoOutActivity_ViewBinding pinBoOutActivity_ViewBinding, PinBoOutActivity pinBoOutActivity) {
        this.binding = pinBoOutActivity_ViewBinding;
        this.activity = pinBoOutActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.transfer_out();
    }
}
