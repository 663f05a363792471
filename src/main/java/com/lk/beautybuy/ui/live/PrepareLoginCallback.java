/*
 * Final login step for the anchor setup. After the login started by PrepareRoomCallback succeeds,
 * it calls publishRoom on that callback's activity. On failure, a short toast appears and nothing
 * is published.
 */
package com.lk.beautybuy.ui.live;

import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

class PrepareLoginCallback implements IMLVBLiveRoomListener.LoginCallback {
    final PrepareRoomCallback parent;

    PrepareLoginCallback(PrepareRoomCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        parent.activity.publishRoom();
    }

    @Override
    public void onError(int i, String s) {
        com.blankj.utilcode.util.ToastUtils.showShort("直播登录失败");
    }
}
