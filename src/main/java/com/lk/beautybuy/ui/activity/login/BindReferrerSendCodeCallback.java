/*
 * Starts the send-code button's countdown in BindReferrerActivity with a value of 60 once the
 * verification-code request returns a non-null body. A null body leaves the button as it is, so it
 * can be pressed again.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class BindReferrerSendCodeCallback extends ProgressDialogCallback<String> {

    final BindReferrerActivity activity;

    BindReferrerSendCodeCallback(BindReferrerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, int status) {

        if (data == null) return;

        activity.mBtnSendCode.startCountDown(60);
    }
}
