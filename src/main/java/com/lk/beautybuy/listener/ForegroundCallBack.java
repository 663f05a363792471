/*
 * Result callback for the IM SDK doForeground call made when the app returns to foreground; it
 * only logs the error code and description, or a success line.
 */
package com.lk.beautybuy.listener;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMCallBack;

class ForegroundCallBack implements TIMCallBack {

    ForegroundCallBack(AppLifecycleCallbacks outer) {
        this.outer = outer;
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.e("doForeground err = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess() {
        LogUtils.i("doForeground success");
    }

    final AppLifecycleCallbacks outer;
}
