/*
 * Receives the parsed TCFollowBean from a follow-list request and passes its list to the owning
 * TCFollowListFragment, along with whether the load was a refresh.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCFollowBean;

class FollowListCallback extends BaseJsonCallback<TCFollowBean> {
    final TCFollowListFragment fragment;
    final boolean refreshing;

    FollowListCallback(TCFollowListFragment fragment, Context context, boolean refreshing) {
        super(context);
        this.fragment = fragment;
        this.refreshing = refreshing;
    }

    @Override
    public void onSuccess(TCFollowBean data, int code) {
        // A null result leaves the fragment's list untouched and calls nothing on it.
        if (data == null) return;
        fragment.setListData(refreshing, data.list);

    }
}
