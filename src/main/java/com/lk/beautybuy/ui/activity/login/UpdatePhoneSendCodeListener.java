/*
 * Forwards a click on the phone-change screen's send-code view to UpdatePhoneActivity.sendCode.
 * The debouncing base class drops repeat taps until it is re-enabled on the main thread.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePhoneSendCodeListener extends DebouncingOnClickListener {
    final UpdatePhoneActivity_ViewBinding binding;
    final UpdatePhoneActivity target;

    UpdatePhoneSendCodeListener(UpdatePhoneActivity_ViewBinding updatePhoneActivity_ViewBinding, UpdatePhoneActivity updatePhoneActivity) {
        this.binding = updatePhoneActivity_ViewBinding;
        this.target = updatePhoneActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.sendCode(view);
    }
}
