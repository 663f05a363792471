/*
 * Forwards a click on the register screen's send-code view to RegisterActivity.sendCode. Its
 * DebouncingOnClickListener base ignores further clicks until it is re-enabled on the main thread,
 * which drops rapid double taps.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSendCodeListener extends DebouncingOnClickListener {
    final RegisterActivity_ViewBinding binding;
    final RegisterActivity target;

    RegisterSendCodeListener(RegisterActivity_ViewBinding registerActivity_ViewBinding, RegisterActivity registerActivity) {
        this.binding = registerActivity_ViewBinding;
        this.target = registerActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.sendCode(view);
    }
}
