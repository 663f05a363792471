/*
 * Handles the server reply to the WeChat bind request sent by PlatformAuthCallback; a non-null
 * reply records the platform user id in PrefKeys.tempText, shows a toast and marks the WeChat row
 * as "已绑定".
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import cn.sharesdk.framework.PlatformDb;

import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.listener.BaseJsonCallback;

class WechatBindCallback extends BaseJsonCallback<String> {
    //外部类PlatformAuthCallback的this指针
    final PlatformAuthCallback outerListener;
    final PlatformDb platformDb;

    WechatBindCallback(PlatformAuthCallback outerListener, Context context, PlatformDb platformDb) {
        super(context);
        this.outerListener = outerListener;
        this.platformDb = platformDb;
    }


    @Override
    public void onSuccess(String error, int id) {
        // A null value ends the call with no change; any non-null value counts as success here.
        if (error == null) return;
        PrefKeys.tempText = platformDb.getUserId();
        com.blankj.utilcode.util.ToastUtils.showShort("绑定成功");
        outerListener.activity.mLvBindWechat.setContent("已绑定");
    }
}
