/*
 * Receives the TUIKit login result. Success sets the app-wide isInitialized flag, which
 * ChatFragment checks to skip a new login. Failure only logs a "login failed" line with the code
 * and message, leaving the flag unset so later visits retry.
 */
package com.lk.beautybuy.ui.fragment.chat;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.common.AppContext;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class ChatLoginCallback implements IUIKitCallBack {
    final ChatInitCallback initCallback;

    ChatLoginCallback(ChatInitCallback initCallback) {
        this.initCallback = initCallback;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        LogUtils.d("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
    }

    @Override
    public void onSuccess(Object data) {
        AppContext.getInstance().isInitialized = true;
    }
}
