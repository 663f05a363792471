/*
 * Receives the result of a friend-group creation started by ChatAddGroupDialog. Success refreshes
 * the host when it is a ChatEditGroupActivity and closes the dialog. Failure logs the code and
 * description and shows a toast.
 */
package com.lk.beautybuy.ui.chat.dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.ui.chat.ChatEditGroupActivity;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

class CreateGroupCallback implements TIMValueCallBack<List<TIMFriendResult>> {
    final ChatAddGroupDialog dialog;

    CreateGroupCallback(ChatAddGroupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(List<TIMFriendResult> timFriendResults) {
        if (dialog.activity instanceof ChatEditGroupActivity) {
            ((ChatEditGroupActivity) dialog.activity).onRefresh();
        }
        dialog.dismiss();
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.d("Error code = " + i + ", desc = " + s);
        ToastUtils.showShort("该分组名已存在或输入有误");
    }
}
