package com.lk.beautybuy.thirdpush;

import com.lk.beautybuy.common.AppContext;

/**
 * 消息推送：IM 登录成功后准备好新消息通知的通道。No vendor push service is connected, so new
 * messages are shown by ThirdPushHandler while the app runs.
 */
public class ThirdPushManager {

    private static final ThirdPushManager instance = new ThirdPushManager();

    private ThirdPushManager() {
    }

    public static ThirdPushManager getInstance() {
        return instance;
    }

    public void onLoginSuccess() {
        ThirdPushHandler.createChannel(AppContext.getInstance());
    }
}
