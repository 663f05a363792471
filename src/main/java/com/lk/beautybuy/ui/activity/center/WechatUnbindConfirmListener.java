/*
 * Dialog listener that skips position -1; for any other position it calls bindWx with action 2 and
 * empty ids, and WechatUnbindCallback applies the result.
 */
package com.lk.beautybuy.ui.activity.center;

import com.lk.beautybuy.api.ShopApi;

/**
 * 解除微信绑定确认键开启监听
 */
class WechatUnbindConfirmListener implements com.bigkoo.alertview.h {
    final SettingActivity activity;

    WechatUnbindConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o, int position) {
        if (position == -1) {
            return;
        }

        ShopApi.bindWx(2, "", "",
                new WechatUnbindCallback(this, activity.context));
    }
}
