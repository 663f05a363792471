/*
 * Result listener for a self-profile update in the Tencent IM SDK; both outcomes are only logged,
 * so the settings screen shows no change either way.
 */
package com.lk.beautybuy.ui.activity.center;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMCallBack;

class ModifyProfileCallback implements TIMCallBack {
    final SettingActivity activity;

    ModifyProfileCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        //错误码code和错误描述desc，可用于定位请求失败原因
        LogUtils.d("modifySelfProfile err code = " +
                code + ", desc = " + desc);
    }

    @Override
    public void onSuccess() {
        LogUtils.d("modifySelfProfile success");
    }
}
