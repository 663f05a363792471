/*
 * Receives the TUIKit login result started by LiveSetCallback. A failure only writes a debug log
 * with the error code and message. A success marks AppContext as initialized, notifies
 * ThirdPushManager and then has MainActivity load its conversations.
 */
package com.lk.beautybuy.ui.activity;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.thirdpush.ThirdPushManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class LoginCallback implements IUIKitCallBack {
  final LiveSetCallback owner;

  LoginCallback(LiveSetCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onError(String module, int errCode, String errMsg) {
    LogUtils.d("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
  }

  @Override
  public void onSuccess(Object data) {
    AppContext.getInstance().isInitialized = true;
    ThirdPushManager.getInstance().onLoginSuccess();
    owner.activity.loadConversations();
  }
}
