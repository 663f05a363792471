/*
 * IM UI-kit callback that reloads ChatGroupAdminActivity through onRefresh() on success, while
 * onError does nothing, so a failed request leaves the screen showing its previous data.
 */
package com.lk.beautybuy.ui.chat.group;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

class AdminRefreshCallbackTwo implements IUIKitCallBack {
  final ChatGroupAdminActivity activity;

  AdminRefreshCallbackTwo(ChatGroupAdminActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object o) {
    activity.onRefresh();
  }

  @Override
  public void onError(String module, int errCode, String errMsg) {
  }
}
