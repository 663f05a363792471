/*
 * Handles the reply to the bindWx action-2 request: a non-null value clears PrefKeys.tempText to
 * an empty string, shows a toast and sets the WeChat row to "未绑定", while null leaves everything as
 * it was.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.listener.BaseJsonCallback;

class WechatUnbindCallback extends BaseJsonCallback<String> {
    final WechatUnbindConfirmListener outerListener;

    WechatUnbindCallback(WechatUnbindConfirmListener outerListener, Context context) {
        super(context);
        this.outerListener = outerListener;
    }

    @Override
    public void onSuccess(String error, int id) {
        if (error == null) return;
        PrefKeys.tempText = "";

        com.blankj.utilcode.util.ToastUtils.showShort("解绑成功");
        outerListener.activity.mLvBindWechat.setContent("未绑定");
    }
}
