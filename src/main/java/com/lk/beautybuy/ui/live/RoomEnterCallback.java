/*
 * Room-list counterpart of the follow-list entry. A non-null TCLiveSetBean plus the fragment's
 * user fields gives a LoginInfo, and fragment.liveRoom logs in with it. RoomLoginCallback then
 * opens the tapped room by position. A null model or null LoginInfo ends the chain without action.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveSetBean;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

/**
 * Function: 进入直播间
 */
class RoomEnterCallback extends BaseJsonCallback<TCLiveSetBean> {
    final TCLiveListFragment fragment;
    final int position;

    RoomEnterCallback(TCLiveListFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void parseNetworkResponse(TCLiveSetBean model, int id) {
        if (model == null) return;
        LoginInfo info = model.getTCLoginInfo(fragment.userId, fragment.userName, fragment.userAvatar);
        if (info != null) fragment.liveRoom.login(info, new RoomLoginCallback(this));
    }
}
