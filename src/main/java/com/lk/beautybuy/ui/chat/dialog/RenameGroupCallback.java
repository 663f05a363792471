/*
 * Receives the outcome of a rename requested by ChatUpdateGroupDialog. Errors are logged with
 * their code and description and shown as a toast, and success asks the host ChatEditGroupActivity
 * to reload through onRefresh.
 */
package com.lk.beautybuy.ui.chat.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.ui.chat.ChatEditGroupActivity;
import com.tencent.imsdk.TIMCallBack;

class RenameGroupCallback implements TIMCallBack {
    final ChatUpdateGroupDialog dialog;

    RenameGroupCallback(ChatUpdateGroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(int i, String s) {
        // Failure is logged and shown to the user.
        LogUtils.d("Error code = " + i + ", desc = " + s);
        ToastUtils.showShort("该分组名已存在或输入有误");
    }

    /**
     * Runs after the dialog has closed; only its stored activity reference is used for the
     * refresh.
     */
    @Override
    public void onSuccess() {
        ((ChatEditGroupActivity) dialog.activity).onRefresh();
    }
}
