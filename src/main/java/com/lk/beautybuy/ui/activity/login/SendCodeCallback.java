/*
 * Handles the send-code response for RegisterActivity by starting its send-code button's countdown
 * once a result arrives.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class SendCodeCallback extends ProgressDialogCallback<String> {
    final RegisterActivity activity;

    SendCodeCallback(RegisterActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, int id) {
        // A null result leaves the button as it is, so no countdown starts and the user can send
        // again.
        if (result != null) {
            this.activity.mBtnSendCode.startCountDown(60L);
        }

    }
}
