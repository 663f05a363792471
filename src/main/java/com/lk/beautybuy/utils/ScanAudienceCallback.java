/*
 * Handles the test-mode room reply for a scanned live room. On a non-null reply it copies the
 * host's username and avatar thumbnail onto the room entry and opens the audience screen at index
 * 0. The second constructor context is the one used for navigation.
 */
package com.lk.beautybuy.utils;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.TCAudienceActivity;
import com.lk.beautybuy.ui.live.beans.TCScanBean;

final class ScanAudienceCallback extends BaseJsonCallback<TCScanBean> {
    final Context context2;

    ScanAudienceCallback(Context context2, Context context2Inner) {
        super(context2);
        this.context2 = context2Inner;
    }

    @Override
    public void onResult(TCScanBean t, int code) {
        if (t == null) return;
        TCScanBean.ListBean liveInfo = t.list;
        TCScanBean.UserBean userBean = t.user;
        liveInfo.nickname = userBean.username;
        liveInfo.avatar = userBean.avatarthumb;
        TCAudienceActivity.start(context2, liveInfo.getLiveBeans(), 0);
    }
}
