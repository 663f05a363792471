/*
 * Runs after ShareSDK authorization completes: it reads the user id and the "unionid" entry from
 * the platform's PlatformDb and sends them with bindWx action 1. The PlatformDb is passed to
 * WechatBindCallback, which stores the user id once the bind request succeeds.
 */
package com.lk.beautybuy.ui.activity.center;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.utils.ShareUtils.PlatformAuthListener;

import java.util.HashMap;

/**
 * 微信绑定监听
 */
class PlatformAuthCallback implements PlatformAuthListener {
    final SettingActivity activity;

    PlatformAuthCallback(SettingActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        com.blankj.utilcode.util.ToastUtils.showShort("授权成功正在绑定....");
        PlatformDb platformDb = platform.getDb();
        //获取用户资料
        String userId = platformDb.getUserId();
        String unionid = platformDb.get("unionid");
        ShopApi.bindWx(1, userId, unionid, new WechatBindCallback(this, activity.context, platformDb));
    }
}
