// Stand-in for Alibaba Baichuan's AlibcLogin: Taobao sign-in is not reachable here, so no one is signed in and showLogin fails.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    /** Reports failure on the main thread. */
    public void showLogin(final AlibcLoginCallback callback) {
        mainHandler.post(() -> callback.onFailure(-1, "淘宝登录不可用"));
    }

    /** Nobody is signed in, so signing out always succeeds. */
    public void logout(final AlibcLoginCallback callback) {
        mainHandler.post(() -> callback.onSuccess(0, null, null));
    }
}
