/*
 * Passes a UIKit group call back to the owner activity: on success it calls the activity's
 * onRefresh, and errors are ignored.
 */
package com.lk.beautybuy.ui.chat.group;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class GroupRefreshCallback implements IUIKitCallBack {
    final ChatGroupOwnerActivity ownerActivity;

    GroupRefreshCallback(ChatGroupOwnerActivity ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onSuccess(Object data) {
        ownerActivity.onRefresh();
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {

    }
}
