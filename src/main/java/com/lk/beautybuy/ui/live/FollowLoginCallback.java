/*
 * Completes the follow-list entry chain. When login succeeds, it sets AppContext's isTestMode flag
 * and then opens TCAudienceActivity with the list and position carried by the owning
 * FollowEnterCallback.
 */
package com.lk.beautybuy.ui.live;

import com.lk.beautybuy.common.AppContext;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

/**
 * Function: 登录
 */
class FollowLoginCallback implements IMLVBLiveRoomListener.LoginCallback {
    final FollowEnterCallback owner;

    FollowLoginCallback(FollowEnterCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        AppContext.getInstance().isTestMode = true;
        TCAudienceActivity.start(owner.fragment.getContext(), owner.list, owner.position);
    }

    /**
     * Login errors are shown as a toast and no screen opens.
     */
    @Override
    public void onError(int i, String s) {
        com.blankj.utilcode.util.ToastUtils.showShort("进入直播间失败");
    }
}
