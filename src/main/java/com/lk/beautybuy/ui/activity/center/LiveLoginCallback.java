package com.lk.beautybuy.ui.activity.center;

import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.live.TCAudienceActivity;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;

/**
 * After live-room login succeeds, opens the audience screen at index in cityList. Login errors are
 * shown as a toast.
 */
class LiveLoginCallback implements IMLVBLiveRoomListener.LoginCallback {

    final LiveEnterCallback task;

    LiveLoginCallback(LiveEnterCallback task) {
        this.task = task;
    }

    @Override
    public void onSuccess() {
        AppContext.getInstance().isTestMode = true;
        TCAudienceActivity.start(task.fragment.getContext(), task.cityList, task.index);
    }

    @Override
    public void onError(int errorCode, final String errorInfo) {
        com.blankj.utilcode.util.ToastUtils.showShort("进入直播间失败");
    }
}
