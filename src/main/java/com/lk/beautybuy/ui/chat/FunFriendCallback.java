/*
 * Delivers the recommended-friend list from a JSON response to
 * ChatFunAddFriendsActivity.setListData, together with the flag given at construction.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.chat.beans.ChatRecommendFriendBeans;

class FunFriendCallback extends BaseJsonCallback<ChatRecommendFriendBeans> {
    /**
     * Fixed when the request is created, so each response is handled with its own flag even when
     * several requests are in flight.
     */
    final boolean flag;
    final ChatFunAddFriendsActivity activity;

    FunFriendCallback(ChatFunAddFriendsActivity activity, Context context, boolean flag) {
        super(context);
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onResult(ChatRecommendFriendBeans beans, int state) {
        activity.setListData(flag, beans.list);
    }
}
