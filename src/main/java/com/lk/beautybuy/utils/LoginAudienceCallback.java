/*
 * Last step of the live-room chain. It copies the host's username and avatarthumb onto the room
 * entry, then opens the audience screen at index 0, using the context reached through
 * parent.owner. A null reply opens nothing.
 */
package com.lk.beautybuy.utils;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.TCAudienceActivity;
import com.lk.beautybuy.ui.live.beans.TCScanBean;

class LoginAudienceCallback extends BaseJsonCallback<TCScanBean> {
    final LiveLoginCallback parent;

    LoginAudienceCallback(LiveLoginCallback parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onResult(TCScanBean t, int code) {
        if (t==null) return;
        TCScanBean.ListBean liveInfo = t.list;
        TCScanBean.UserBean userBean = t.user;
        liveInfo.nickname = userBean.username;
        liveInfo.avatar = userBean.avatarthumb;
        TCAudienceActivity.start(parent.owner.context3, liveInfo.getLiveBeans(),0);
    }
}
