/*
 * Starts the server login once a third-party platform authorization completes. The PlatformDb is
 * passed along with this listener to ThirdPartyLoginCallback. That callback reaches LoginActivity
 * through the activity field and reuses the record's user id and token if a contact must be bound
 * first.
 */
package com.lk.beautybuy.ui.activity.login;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.utils.ShareUtils;

import java.util.HashMap;

/**
 * Gets the platform auth result for LoginActivity and passes the platform's stored data to
 * login.
 */
class ThirdPartyAuthListener implements ShareUtils.PlatformAuthListener {

    final LoginActivity activity;

    ThirdPartyAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        /**
         * 授权成功
         */
        ToastUtils.showShort("授权成功正在登录....");

        PlatformDb db = platform.getDb();
        // The argument order is user id, user name, icon, the db's "unionid" entry, then token.
        ShopApi.login(db.getUserId(), db.getUserName(), db.getUserIcon(),
                db.get("unionid"), db.getToken(), new ThirdPartyLoginCallback(this, db));

    }
}
