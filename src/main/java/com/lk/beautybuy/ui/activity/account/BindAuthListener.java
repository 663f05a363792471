/*
 * Completes a platform authorization for WechatLoginCallback's activity by binding the account. It
 * shows a toast saying authorization succeeded and binding is under way, puts the platform user id
 * in PrefKeys.tempText, and calls ShopApi.bindWx with 1, that user id and the unionid from the
 * platform DB, with BindResultCallback handling the reply.
 */
package com.lk.beautybuy.ui.activity.account;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.utils.ShareUtils;

import java.util.HashMap;

class BindAuthListener implements ShareUtils.PlatformAuthListener {
  final WechatLoginCallback owner;

  BindAuthListener(WechatLoginCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
    ToastUtils.showShort("授权成功正在绑定....");
    PlatformDb db = platform.getDb();
    PrefKeys.tempText = db.getUserId();
    ShopApi.bindWx(1, db.getUserId(), db.get("unionid"),
        new BindResultCallback(this, owner.activity, db));
  }
}
