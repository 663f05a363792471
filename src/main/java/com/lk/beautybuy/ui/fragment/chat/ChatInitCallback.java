/*
 * Handles the live-settings reply. It parses the IM app id, sets up the TUIKit configs with it,
 * then logs in with the returned user id and signature; ChatLoginCallback records the outcome.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveSetBean;
import com.tencent.qcloud.tim.uikit.TUIBasicLibInit;
import com.tencent.qcloud.tim.uikit.TUIKit;

class ChatInitCallback extends BaseJsonCallback<TCLiveSetBean> {
    final ChatFragment fragment;

    ChatInitCallback(ChatFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(TCLiveSetBean liveSetBean, int id) {
        // A null reply skips both setup and login, so isInitialized stays false and the next visit
        // to the chat screen tries again.
        if (liveSetBean == null) {
            return;
        }
        // appid arrives as a string. A value that is not a decimal integer makes parseInt throw
        // before any setup happens.
        int mIMAppid = Integer.parseInt(liveSetBean.appid);
        TUIBasicLibInit.getInstance().initTUIKitConfigs(mIMAppid);
        // Login runs only after the configs have been set up with the app id.
        TUIKit.login(liveSetBean.userID, liveSetBean.usersig, new ChatLoginCallback(this));
    }
}
