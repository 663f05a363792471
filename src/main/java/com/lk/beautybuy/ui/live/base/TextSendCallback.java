/*
 * Logs success or failure of sending a room text message at debug level under the audience
 * fragment's tag. It has no other effect on the fragment.
 */
package com.lk.beautybuy.ui.live.base;

import android.util.Log;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class TextSendCallback implements IMLVBLiveRoomListener.SendRoomTextMsgCallback {
    final TCBaseAudienceFragment fragment;

    TextSendCallback(TCBaseAudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        Log.d(TCBaseAudienceFragment.TAG, "sendRoomTextMsg error:");
    }

    @Override
    public void onSuccess() {
        Log.d(TCBaseAudienceFragment.TAG, "sendRoomTextMsg success:");
    }
}
