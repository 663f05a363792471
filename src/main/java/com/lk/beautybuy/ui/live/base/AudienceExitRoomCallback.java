/*
 * Logs the outcome of an audience exit-room request at verbose level. Neither branch calls
 * anything on the fragment it holds.
 */
package com.lk.beautybuy.ui.live.base;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class AudienceExitRoomCallback implements IMLVBLiveRoomListener.ExitRoomCallback {

    final TCBaseAudienceFragment fragment;

    AudienceExitRoomCallback(TCBaseAudienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // Only errInfo is logged, not errCode.
        LogUtils.v("exit room error : " + errInfo);
    }

    @Override
    public void onSuccess() {
        LogUtils.v("exit room success ");
    }
}
