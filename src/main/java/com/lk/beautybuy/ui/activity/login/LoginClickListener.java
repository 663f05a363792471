/*
 * Routes a click on the login button to LoginActivity.login, ignoring the clicked view; the
 * butterknife base class filters rapid repeat clicks before doClick runs.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.login();
    }
}
