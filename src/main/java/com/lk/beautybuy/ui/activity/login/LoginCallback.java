/*
 * Receives the parsed UserTokenBean from a login request and hands its token to
 * LoginActivity.onLoginSuccess. A null body returns early, so onLoginSuccess is never called in
 * that case.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.UserTokenBean;

class LoginCallback extends ProgressDialogCallback<UserTokenBean> {

    final LoginActivity activity;

    LoginCallback(LoginActivity activity, Context context){
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserTokenBean data, int status) {

        if (data==null)return;

        activity.onLoginSuccess(data.token);

    }

}
