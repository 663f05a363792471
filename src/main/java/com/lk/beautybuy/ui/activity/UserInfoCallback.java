/*
 * Handles a successful user info response for MainActivity: it sets the result on the AppContext
 * singleton and passes the user id, nickname and avatar URL to z.a under userId, userName and
 * userAvatar. A null result changes nothing.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Context;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.UserInfoBean;

class UserInfoCallback extends BaseJsonCallback<UserInfoBean> {
  final MainActivity activity;

  UserInfoCallback(MainActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(UserInfoBean result, int id) {
    if (result != null) {
      AppContext.getInstance().setUserInfo(result);
      z.a("userId", result.getUser_id());
      z.a("userName", result.getNickname());
      z.a("userAvatar", result.getAvatar_url());
    }
  }
}
