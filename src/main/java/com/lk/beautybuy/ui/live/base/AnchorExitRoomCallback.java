/*
 * Handles the result of the anchor leaving the room. Failure is only logged, and success also
 * posts a refresh event.
 */
package com.lk.beautybuy.ui.live.base;

import android.util.Log;

import com.lk.beautybuy.event.RefreshEvent;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

import org.greenrobot.eventbus.EventBus;

class AnchorExitRoomCallback implements IMLVBLiveRoomListener.ExitRoomCallback {

    final TCBaseAnchorActivity activity;

    AnchorExitRoomCallback(TCBaseAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        Log.e(TCBaseAnchorActivity.TAG, "exitRoom failed, errorCode = " + errCode + " errMessage = " + errInfo);
    }

    @Override
    public void onSuccess() {
        Log.i(TCBaseAnchorActivity.TAG, "exitRoom Success");
        // Posts a RefreshEvent on the default EventBus so subscribers can reload. Nothing is
        // posted on failure.
        EventBus.getDefault().post(new RefreshEvent());
    }
}
