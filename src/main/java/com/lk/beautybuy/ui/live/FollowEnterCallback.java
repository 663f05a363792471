/*
 * Handles the room-setup response when a followed room is opened. A non-null TCLiveSetBean,
 * combined with the fragment's userId, userName and userAvatar, yields a LoginInfo, and
 * fragment.liveRoom logs in with it. FollowLoginCallback later reads the stored list and position,
 * so both must describe the rows the user tapped.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveSetBean;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

import java.util.List;

/**
 * Function: 进入直播间
 */
class FollowEnterCallback extends BaseJsonCallback<TCLiveSetBean> {
    final TCFollowListFragment fragment;
    final List list;
    final int position;

    FollowEnterCallback(TCFollowListFragment fragment, Context context, List list, int position) {
        super(context);
        this.fragment = fragment;
        this.list = list;
        this.position = position;
    }

    @Override
    public void parseNetworkResponse(TCLiveSetBean model, int id) {
        if (model == null) return;
        LoginInfo info = model.getTCLoginInfo(fragment.userId, fragment.userName, fragment.userAvatar);
        // A null LoginInfo skips the login, so no audience screen opens.
        if (info != null) fragment.liveRoom.login(info, new FollowLoginCallback(this));
    }
}
