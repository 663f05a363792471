/*
 * Turns the room-setup response into a live-room login for TCAnchorPrepareActivityV2. Credentials
 * from the TCLiveSetBean are combined with the activity's user fields, and PrepareLoginCallback
 * publishes the room once login succeeds. A null body stops the chain.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveSetBean;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

class PrepareRoomCallback extends BaseJsonCallback<TCLiveSetBean> {
    final TCAnchorPrepareActivityV2 activity;

    PrepareRoomCallback(TCAnchorPrepareActivityV2 activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(TCLiveSetBean model, int id) {
        if (model == null) return;
        // LoginInfo takes its values by position: appid, user id, name, avatar, usersig, pushUrl.
        // Swapping two strings still compiles.
        LoginInfo info = new LoginInfo(
                model.appid,
                activity.userId,
                activity.userName,
                activity.userAvatar,
                model.usersig,
                model.pushUrl);
        activity.liveRoom.login(info, new PrepareLoginCallback(this));
    }
}
