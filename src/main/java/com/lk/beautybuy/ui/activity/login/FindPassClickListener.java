/*
 * Routes a click on the login screen's find-password view to LoginActivity.goFindPass with the
 * clicked view; the butterknife base class filters rapid repeat clicks before doClick.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPassClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity activity;

    FindPassClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.goFindPass(view);
    }
}
