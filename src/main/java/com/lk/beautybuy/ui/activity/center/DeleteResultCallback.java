/*
 * Handles the reply to a delete request from UserDetailFragment. A non-null string reply shows a
 * toast and calls onRefresh on the fragment, while a null reply is ignored.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;

class DeleteResultCallback extends ProgressDialogCallback<String> {

    /**
     * 外部类实例
     */
    final UserDetailFragment fragment;

    DeleteResultCallback(UserDetailFragment userDetailFragment, Context context) {
        super(context);
        fragment = userDetailFragment;
    }

    @Override
    public void onSuccess(String obj, int id) {
        if (obj == null) {
            return;
        }
        ToastUtils.showShort("删除成功");
        fragment.onRefresh();
    }
}
