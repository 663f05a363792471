/*
 * When login succeeds, it sets AppContext's isTestMode and opens TCAudienceActivity with the
 * adapter's current data and the owner's position. That position therefore indexes the list as it
 * stands when login completes. Errors only show a toast.
 */
package com.lk.beautybuy.ui.live;

import com.lk.beautybuy.common.AppContext;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class RoomLoginCallback implements IMLVBLiveRoomListener.LoginCallback {
    final RoomEnterCallback owner;

    RoomLoginCallback(RoomEnterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        AppContext.getInstance().isTestMode = true;
        TCAudienceActivity.start(owner.fragment.getContext(), owner.fragment.adapter.getData(), owner.position);
    }

    @Override
    public void onError(int i, String s) {
        com.blankj.utilcode.util.ToastUtils.showShort("进入直播间失败");
    }
}
