/*
 * Handles the result of the phone-change request. Non-null data shows a success toast and finishes
 * UpdatePhoneActivity; null data leaves the screen open with nothing shown.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;

class UpdatePhoneSuccessCallback extends ProgressDialogCallback<String> {
    final UpdatePhoneActivity activity;

    UpdatePhoneSuccessCallback(UpdatePhoneActivity updatePhoneActivity, Context context) {
        super(context);
        this.activity = updatePhoneActivity;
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
