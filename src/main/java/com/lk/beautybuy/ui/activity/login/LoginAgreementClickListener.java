/*
 * Routes a click on the login agreement view to LoginActivity.clause, ignoring the clicked view;
 * the butterknife base class filters rapid repeat clicks before doClick runs.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginAgreementClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    LoginAgreementClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.clause();
    }
}
