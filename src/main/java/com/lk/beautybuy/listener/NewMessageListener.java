/*
 * IM event listener that AppLifecycleCallbacks registers while the app is in background; for each
 * new message it builds a ThirdPushHandler with the application context and shows it with the
 * launcher icon.
 */
package com.lk.beautybuy.listener;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.thirdpush.ThirdPushHandler;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.List;

class NewMessageListener extends IMEventListener {

    NewMessageListener(AppLifecycleCallbacks outer) {
        this.outer = outer;
    }

    @Override
    public void onNewMessages(List<TIMMessage> msgs) {
        LogUtils.d("IMEventListener=" + msgs);

        // Each message in a batch is shown separately.
        for(TIMMessage msg : msgs){

            final ThirdPushHandler pushHandler = new ThirdPushHandler(AppContext.getInstance(), msg);
            pushHandler.show(AppContext.getInstance(),R.mipmap.ic_launcher);
        }

    }

    final AppLifecycleCallbacks outer;
}
