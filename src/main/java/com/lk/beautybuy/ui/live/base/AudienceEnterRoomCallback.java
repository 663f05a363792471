/*
 * Reports the audience's enter-room result to its fragment, calling notifyPlayStart on success.
 */
package com.lk.beautybuy.ui.live.base;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class AudienceEnterRoomCallback implements IMLVBLiveRoomListener.EnterRoomCallback {

    final TCBaseAudienceFragment fragment;

    AudienceEnterRoomCallback(TCBaseAudienceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Nothing happens on error, so notifyPlayStart runs only after a successful entry.
     */
    @Override
    public void onError(int errCode, String errInfo) {

    }

    @Override
    public void onSuccess() {
        fragment.notifyPlayStart();
    }
}
