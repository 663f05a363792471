/*
 * Handles the SMS request made from the phone-change screen. With non-null data it starts the
 * activity's mBtnSendCode countdown at 60, and null data leaves the button as it was.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class UpdatePhoneSendCodeCallback extends ProgressDialogCallback<String> {
    final UpdatePhoneActivity activity;

    UpdatePhoneSendCodeCallback(UpdatePhoneActivity updatePhoneActivity, Context context) {
        super(context);
        this.activity = updatePhoneActivity;
    }

    @Override
    public void onSuccess(String data, int id) {
        if (data == null) {
            return;
        }
        activity.mBtnSendCode.startCountDown(60L);
    }
}
