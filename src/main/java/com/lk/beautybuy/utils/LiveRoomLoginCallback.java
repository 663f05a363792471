/*
 * First step of the live-room entry chain for a scanned code. When the live-settings reply
 * arrives, it builds login info from the stored user id, name and avatar and logs into the room
 * SDK. LiveLoginCallback later reads roomId and context3 back from this object. A null reply or
 * null login info ends the chain silently.
 */
package com.lk.beautybuy.utils;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveSetBean;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

final class LiveRoomLoginCallback extends BaseJsonCallback<TCLiveSetBean> {
    final String userId;
    final String userName;
    final String userAvatar;
    final MLVBLiveRoom liveRoom;
    final String roomId;
    /**
     * The context that LoginAudienceCallback finally uses to open the audience screen.
     */
    final Context context3;

    LiveRoomLoginCallback(Context context, String userId, String userName, String userAvatar, MLVBLiveRoom liveRoom, String roomId,Context context3) {
        super(context);
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.liveRoom = liveRoom;
        this.roomId = roomId;
        this.context3 = context3;
    }

    @Override
    public void onResult(TCLiveSetBean t, int code) {
        if (t==null) return;
        LoginInfo loginInfo = t.getTCLoginInfo(userId, userName, userAvatar);
        if (loginInfo != null) {
            liveRoom.login(loginInfo, new LiveLoginCallback(this));
        }
    }
}
