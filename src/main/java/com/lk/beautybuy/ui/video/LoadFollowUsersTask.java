/*
 * Requests the followed-users list for the fragment's current page; the reply returns to the same
 * fragment through FollowUserResponseListener.
 */
package com.lk.beautybuy.ui.video;

import com.lk.beautybuy.api.ShopApi;

class LoadFollowUsersTask implements Runnable {
    final VideoFollowUserFragment fragment;

    LoadFollowUsersTask(VideoFollowUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getAttentionList(fragment.page, new FollowUserResponseListener(this));
    }
}
