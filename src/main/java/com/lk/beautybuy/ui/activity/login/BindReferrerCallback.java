/*
 * Handles the user token returned by the referrer-binding request. On success it shows a toast,
 * returns the token to whoever started BindReferrerActivity as a result under the "token" extra,
 * and closes that activity.
 */
package com.lk.beautybuy.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.UserTokenBean;

class BindReferrerCallback extends ProgressDialogCallback<UserTokenBean> {

    final BindReferrerActivity activity;

    BindReferrerCallback(BindReferrerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserTokenBean data, int status) {

        // A null body stops here, leaving the activity open with no result set.
        if (data==null)return;
        ToastUtils.showShort("绑定成功");

        Intent intent = new Intent();
        intent.putExtra("token", data.token);
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();

    }

}
