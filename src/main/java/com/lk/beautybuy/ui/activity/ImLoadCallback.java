/*
 * Callback for an IM UIKit load started from MainActivity: any failure shows a long "failed to
 * load messages" toast whatever the module or code, and success does nothing.
 */
package com.lk.beautybuy.ui.activity;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

class ImLoadCallback implements IUIKitCallBack {
  final MainActivity activity;

  ImLoadCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(String module, int errCode, String errMsg) {
    TUIToastUtil.toastLongMessage("加载消息失败");
  }

  @Override
  public void onSuccess(Object data) {}
}
