/*
 * Links FindPassActivity's send-code button to its sendCode method through ButterKnife's
 * debouncing listener. That listener discards repeat taps made before the first click finishes
 * dispatching.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPassSendCodeClickListener extends DebouncingOnClickListener {
    final FindPassActivity_ViewBinding binding;
    final FindPassActivity activity;

    FindPassSendCodeClickListener(FindPassActivity_ViewBinding binding, FindPassActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.sendCode(p0);
    }
}
