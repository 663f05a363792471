/*
 * Handles the result of the password-change request. Non-null data shows a success toast and
 * closes UpdatePwdActivity; a null result returns early and keeps the screen open.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;

class UpdatePwdSuccessCallback extends ProgressDialogCallback<String> {
    final UpdatePwdActivity activity;

    UpdatePwdSuccessCallback(UpdatePwdActivity updatePwdActivity, Context context) {
        super(context);
        this.activity = updatePwdActivity;
    }

    @Override
    public void onSuccess(String data, int id) {
        if (data == null) {
            return;
        }
        ToastUtils.showShort("修改成功");
        this.activity.finish();
    }
}
