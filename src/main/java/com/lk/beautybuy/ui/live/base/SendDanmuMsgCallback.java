/*
 * Logs the result of sending a custom room message used for danmu. Errors log errInfo at warning
 * level and success logs at debug level, with no effect on the activity.
 */
package com.lk.beautybuy.ui.live.base;

import android.util.Log;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class SendDanmuMsgCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {

    final TCBaseAnchorActivity activity;

    SendDanmuMsgCallback(TCBaseAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        Log.w(TCBaseAnchorActivity.TAG, "sendRoomDanmuMsg error: " + errInfo);
    }

    @Override
    public void onSuccess() {
        Log.d(TCBaseAnchorActivity.TAG, "sendRoomDanmuMsg success");
    }
}
