/*
 * Completes the password-reset flow in FindPassActivity. A non-null reply shows a success toast
 * and closes the activity, while a null reply returns early and keeps the screen open for another
 * try.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;

class FindPassResetCallback extends ProgressDialogCallback<String> {

    final FindPassActivity activity;

    FindPassResetCallback(FindPassActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data, int status) {

        if (data==null)return;

        ToastUtils.showShort("密码重置成功");
        activity.finish();
    }
}
