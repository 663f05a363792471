/*
 * Puts the pending friend requests from the response into ChatNewFriendActivity's adapter2, whose
 * replaceData discards the previous rows before ChatNewFriendAdapter binds each item. On failure
 * it only logs.
 */
package com.lk.beautybuy.ui.chat;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;

class FriendPendencyCallback implements TIMValueCallBack<TIMFriendPendencyResponse> {
    final ChatNewFriendActivity activity;

    FriendPendencyCallback(ChatNewFriendActivity act) {
        this.activity = act;
    }

    @Override
    public void onSuccess(TIMFriendPendencyResponse resp) {
        this.activity.adapter2.replaceData(resp.getItems());
    }

    @Override
    public void onError(int code, String desc) {
        LogUtils.d("Error code = " + code + ", desc = " + desc);
    }
}
