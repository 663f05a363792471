/*
 * Handles the reply to the ShopApi.bindWx request started by BindAuthListener: a non-null result
 * stores the platform user id in PrefKeys.tempText again and shows a toast saying binding
 * succeeded, while a null result does nothing.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;

import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.listener.BaseJsonCallback;

class BindResultCallback extends BaseJsonCallback<String> {
  final BindAuthListener owner;
  final PlatformDb platform;

  BindResultCallback(BindAuthListener owner, Context context,
      PlatformDb platform) {
    super(context);
    this.owner = owner;
    this.platform = platform;
  }

  @Override
  public void onSuccess(String result, int id) {
    if (result == null) return;
    PrefKeys.tempText = platform.getUserId();
    ToastUtils.showShort("绑定成功");
  }
}
