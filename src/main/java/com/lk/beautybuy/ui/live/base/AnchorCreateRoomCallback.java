/*
 * Carries the result of the anchor's create-room request back to the activity. A failure goes to
 * handleError with a fixed user-facing text, and success calls onRoomCreated.
 */
package com.lk.beautybuy.ui.live.base;

import android.util.Log;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class AnchorCreateRoomCallback implements IMLVBLiveRoomListener.CreateRoomCallback {

    final TCBaseAnchorActivity activity;

    AnchorCreateRoomCallback(TCBaseAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        Log.w(TCBaseAnchorActivity.TAG, String.format("创建直播间错误, code=%s,error=%s", errCode, errInfo));
        // The raw errInfo only reaches the log, while the activity gets the code and the fixed
        // text.
        activity.handleError(errCode, "创建直播房间失败");
    }

    @Override
    public void onSuccess(String roomInfo) {
        Log.w(TCBaseAnchorActivity.TAG, String.format("创建直播间%s成功", roomInfo));
        activity.onRoomCreated();
    }
}
