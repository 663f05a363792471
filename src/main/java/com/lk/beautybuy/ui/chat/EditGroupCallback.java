/*
 * Completion callback for a friend-group edit in ChatEditGroupActivity; success and failure both
 * end in onRefresh, and failures are also logged.
 */
package com.lk.beautybuy.ui.chat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMCallBack;

class EditGroupCallback implements TIMCallBack {
    final ChatEditGroupActivity activity;

    EditGroupCallback(ChatEditGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        LogUtils.d("Error code = " + i + ", desc = " + s);
        activity.onRefresh();
    }

    @Override
    public void onSuccess() {
        activity.onRefresh();
    }
}
