/*
 * Logs the result of sending a room text message at debug level. Neither errCode nor errInfo
 * appears in the error log, and the activity is not touched.
 */
package com.lk.beautybuy.ui.live.base;

import android.util.Log;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class SendTextMsgCallback implements IMLVBLiveRoomListener.SendRoomTextMsgCallback {
    final TCBaseAnchorActivity activity;

    SendTextMsgCallback(TCBaseAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        Log.d(TCBaseAnchorActivity.TAG, "sendRoomTextMsg error:");
    }

    @Override
    public void onSuccess() {
        Log.d(TCBaseAnchorActivity.TAG, "sendRoomTextMsg success:");
    }
}
