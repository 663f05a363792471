/*
 * Starts entering a live room from UserDetailFragment. The fetched live settings, together with
 * the user id, name and signature, build a LoginInfo, and the fragment's liveRoom logs in with it.
 * LiveLoginCallback then reads cityList and index back from this object to open the audience
 * screen.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCLiveSetBean;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.LoginInfo;

import java.util.List;

class LiveEnterCallback extends BaseJsonCallback<TCLiveSetBean> {

    /**
     * 外部类实例
     */
    final UserDetailFragment fragment;

    /**
     * 以下3个参数是设置用户数据用的
     */
    final String userId;
    final String userName;
    final String userSig;
    /**
     * 以下2个参数是设置跳转到直播间用的
     */
    final List cityList;
    final int index;

    LiveEnterCallback(UserDetailFragment userDetailFragment, Context context, String pUserId, String pUserName, String pUserSig, List list, int index1) {
        super(context);
        fragment = userDetailFragment;
        userId = pUserId;
        userName = pUserName;
        userSig = pUserSig;
        cityList = list;
        index = index1;
    }

    @Override
    public void onSuccess(TCLiveSetBean obj, int id) {
        if (obj == null) {
            return;
        }
        LoginInfo loginInfo = obj.getTCLoginInfo(userId, userName, userSig);
        // A null LoginInfo ends the flow quietly, with no login attempt and no message.
        if (loginInfo != null) {
            fragment.liveRoom.login(loginInfo, new LiveLoginCallback(this));
        }
    }
}
