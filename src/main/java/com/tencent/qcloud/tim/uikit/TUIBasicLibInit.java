/*
 * Sets up the UI kit once per process. init stores the Application, fetches the shared TUIKit
 * config object, fills it with fresh SDK, custom-face and general settings, and hands it to
 * TUIKit.init. It then initializes MMKV storage. The statics sContext and tuiKitConfigs are shared
 * by init and initTUIKitConfigs, so init must run first.
 */
package com.tencent.qcloud.tim.uikit;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.TUIBasicLibUtils;

public class TUIBasicLibInit {
    public static final String TAG = TUIBasicLibInit.class.getSimpleName();

    private static Application sContext;
    private static TUIKitConfigs tuiKitConfigs;

    public static Context getContext() {
        return sContext;
    }

    private static class SingletonHolder{
        private static final TUIBasicLibInit INSTANCE = new TUIBasicLibInit();
    }

    public static TUIBasicLibInit getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static void init(Application context) {
        sContext = context;
        tuiKitConfigs = TUIKit.getConfigs();
        SingletonHolder.INSTANCE.initTUIKitConfigs(0);

        String rootDir = MMKV.initialize(context);
        if (TUIBasicLibUtils.isDebug()) {
            Log.d(TAG, "mmkv root: " + rootDir);
        }
    }

    /**
     * Each call replaces all three config sections on the shared object. If init has not run,
     * tuiKitConfigs is still null and the first setter throws NullPointerException.
     */
    public void initTUIKitConfigs(int sdkAppId) {
        //设置腾讯云IMSDK基础配置项
        tuiKitConfigs.setSdkConfig(new TIMSdkConfig(sdkAppId));

        //设置自定义表情配置项
        tuiKitConfigs.setCustomFaceConfig(new CustomFaceConfig());

        //设置通用配置项
        tuiKitConfigs.setGeneralConfig(new GeneralConfig());

        //IM基础组件IMKit初始化
        TUIKit.init(sContext, sdkAppId, tuiKitConfigs);
    }
}
