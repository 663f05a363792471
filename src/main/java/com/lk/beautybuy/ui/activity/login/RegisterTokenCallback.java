/*
 * Handles the result of the register request. A non-null UserTokenBean has its token passed to
 * RegisterActivity.onLoginSuccess, so a successful registration ends in a signed-in state.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.UserTokenBean;

class RegisterTokenCallback extends ProgressDialogCallback<UserTokenBean> {
    final RegisterActivity activity;

    RegisterTokenCallback(RegisterActivity registerActivity, Context context) {
        super(context);
        this.activity = registerActivity;
    }

    @Override
    public void onSuccess(UserTokenBean data, int id) {
        // A null result does nothing; the user stays on the registration screen.
        if (data == null) {
            return;
        }
        activity.onLoginSuccess(data.token);
    }
}
