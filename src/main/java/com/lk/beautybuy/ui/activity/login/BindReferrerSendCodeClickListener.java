/*
 * Forwards clicks on BindReferrerActivity's send-code button to its sendCode method. It uses
 * ButterKnife's debouncing base, so rapid repeat taps are dropped until the first click has been
 * handled.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindReferrerSendCodeClickListener extends DebouncingOnClickListener {
    final BindReferrerActivity_ViewBinding binding;
    final BindReferrerActivity activity;

    BindReferrerSendCodeClickListener(BindReferrerActivity_ViewBinding binding,BindReferrerActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.sendCode(p0);
    }
}
