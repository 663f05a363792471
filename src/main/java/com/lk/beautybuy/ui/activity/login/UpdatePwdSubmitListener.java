/*
 * Forwards a click on the password-change submit view to UpdatePwdActivity.doUpdate. The
 * debouncing base class ignores repeat taps until it is re-enabled on the main thread.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdatePwdSubmitListener extends DebouncingOnClickListener {
    final UpdatePwdActivity_ViewBinding binding;
    final UpdatePwdActivity target;

    UpdatePwdSubmitListener(UpdatePwdActivity_ViewBinding updatePwdActivity_ViewBinding, UpdatePwdActivity updatePwdActivity) {
        this.binding = updatePwdActivity_ViewBinding;
        this.target = updatePwdActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.doUpdate(view);
    }
}
