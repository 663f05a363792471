/*
 * Static helpers around the Baichuan trade SDK. They open an item URL with display and affiliate
 * parameters, and they show login, log out or check login state through the AlibcLogin singleton.
 * openTaobaoUrl is the only method here that hands parameters to AlibcTrade, and openTaobaoAuto
 * routes to it only for OpenType.Auto.
 */
package com.lk.beautybuy.utils;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

public class AlibcTradeUtils {
    /**
     * Builds fresh show and affiliate parameters on each call, then opens url through
     * AlibcTrade.openByUrl. The outcome arrives later on the callback, not as a return value.
     * clientType is passed through unchanged, and openTaobaoAuto supplies "taobao".
     */
    public static void openTaobaoUrl(Activity activity, OpenType type, String clientType, String url) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(type);
        showParams.setClientType(clientType);
        // Tells the SDK to use its download fail mode when opening natively does not work.
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        showParams.setBackUrl("alisdk://");
        // Affiliate parameters start from three empty strings, and only the pid is set afterwards.
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.setPid("YOUR_TAOKE_PID");
        // Passed empty, so no extra tracking values go with the request.
        HashMap<String, String> trackParams = new HashMap<>();
        AlibcTrade.openByUrl(activity, "", url,
                null,
                new WebViewClient(),
                new WebChromeClient(),
                showParams, taokeParams,
                trackParams,
                new AlibcTradeCallback() {
                    private static final long serialVersionUID = -2144576290088440112L;

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d("AlibabauthUtils", "code=" + code + ", msg=" + msg);
                        // Every failure is logged, but only code -1 shows its message to the user
                        // as a short toast.
                        if (code == -1) {
                            com.blankj.utilcode.util.ToastUtils.showShort(msg);
                        }
                    }
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        LogUtils.d("AlibabauthUtils=request success");
                    }
                });
    }

    /**
     * @param openType  示例 OpenType.Auto
     * @param detailUrl 宝贝链接
     */
    public static void openTaobaoAuto(Activity activity, OpenType openType, String detailUrl) {
        // Only Auto and Native are handled, and any other OpenType does nothing.
        if (openType == OpenType.Auto) {
            openTaobaoUrl(activity, openType, "taobao", detailUrl);
        } else if (openType == OpenType.Native) {
            prepareShowParams(activity, openType, "taobao");
        }
    }

    public static void logout2(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().logout(callback);
    }

    public static void prepareShowParams(Activity activity, OpenType openType, String clientType) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(openType);
        showParams.setClientType(clientType);
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        showParams.setBackUrl("alisdk://");
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.setPid("YOUR_TAOKE_PID");
    }

    public static void login(AlibcLoginCallback callback) {
        AlibcLogin.getInstance().showLogin(callback);
    }
    /**
     * Reads the login state from the AlibcLogin singleton on each call; nothing is cached here.
     */
    public static boolean isLoggedIn() {
        return AlibcLogin.getInstance().isLogin();
    }
}
