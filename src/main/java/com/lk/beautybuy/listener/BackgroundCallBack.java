/*
 * Result callback for the IM SDK doBackground call made when the app leaves foreground; it only
 * logs the error code and description, or a success line.
 */
package com.lk.beautybuy.listener;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMCallBack;

class BackgroundCallBack implements TIMCallBack {

    BackgroundCallBack(AppLifecycleCallbacks outer) {
        this.outer = outer;
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.e("doBackground err = " + code + ", desc = " + desc);
    }

    @Override
    public void onSuccess() {
        LogUtils.i("doBackground success");
    }

    final AppLifecycleCallbacks outer;
}
