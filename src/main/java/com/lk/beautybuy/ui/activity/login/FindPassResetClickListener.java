/*
 * Sends clicks on FindPassActivity's reset button to doResetPassword. The debouncing base class
 * ignores further clicks that arrive before the current one has been dispatched.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPassResetClickListener extends DebouncingOnClickListener {
    final FindPassActivity_ViewBinding binding;
    final FindPassActivity activity;

    FindPassResetClickListener(FindPassActivity_ViewBinding binding, FindPassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.doResetPassword(p0);
    }
}
