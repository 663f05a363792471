// Stand-in for TUIKit 4.x IMEventListener: the app overrides onNewMessages (messages to the logged-in user from others).
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

public abstract class IMEventListener {
    public void onNewMessages(List<TIMMessage> msgs) {
    }
}
