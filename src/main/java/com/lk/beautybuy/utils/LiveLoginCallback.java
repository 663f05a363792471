/*
 * Second step of the live-room entry chain. After the room SDK login succeeds, it fetches the
 * owner's roomId and hands the reply to LoginAudienceCallback; a failed login only shows a toast.
 */
package com.lk.beautybuy.utils;

import com.lk.beautybuy.api.ShopApi;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class LiveLoginCallback implements IMLVBLiveRoomListener.LoginCallback {
    final LiveRoomLoginCallback owner;

    LiveLoginCallback(LiveRoomLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        ShopApi.getRoom(owner.roomId, new LoginAudienceCallback(this, owner.context3));
    }

    @Override
    public void onError(int errCode, String errInfo) {
        com.blankj.utilcode.util.ToastUtils.showShort("进入直播间失败");
    }
}
