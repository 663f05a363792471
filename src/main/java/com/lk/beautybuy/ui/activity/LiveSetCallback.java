/*
 * Handles the live settings response for MainActivity: it parses appid as an int, initialises the
 * TUIKit configs with it, then logs in to TUIKit with the returned user ID and signature, with
 * LoginCallback receiving the outcome. The configs are initialised before the login call.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveSetBean;
import com.tencent.qcloud.tim.uikit.TUIBasicLibInit;
import com.tencent.qcloud.tim.uikit.TUIKit;

class LiveSetCallback extends BaseJsonCallback<TCLiveSetBean> {
  final MainActivity activity;

  LiveSetCallback(MainActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(TCLiveSetBean result, int id) {
    if (result == null) return;
    int appId = Integer.parseInt(result.appid);
    TUIBasicLibInit.getInstance().initTUIKitConfigs(appId);
    TUIKit.login(result.userID, result.usersig, new LoginCallback(this));
  }
}
