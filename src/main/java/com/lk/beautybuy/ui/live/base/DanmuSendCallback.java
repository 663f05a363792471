/*
 * Logs the outcome of sending a custom room message under the audience fragment's tag. Failures go
 * out at warning level with the error message, successes at debug level, and nothing else changes.
 */
package com.lk.beautybuy.ui.live.base;

import android.util.Log;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class DanmuSendCallback implements IMLVBLiveRoomListener.SendRoomCustomMsgCallback {
    final TCBaseAudienceFragment fragment;

    DanmuSendCallback(TCBaseAudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.w(TCBaseAudienceFragment.TAG, "sendRoomDanmuMsg error: " + errorMessage);
    }

    @Override
    public void onSuccess() {
        Log.d(TCBaseAudienceFragment.TAG, "sendRoomDanmuMsg success");
    }
}
