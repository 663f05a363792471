/*
 * Receives the followed-users reply requested by LoadFollowUsersTask and hands the raw response,
 * with a TitleBar type token, to the fragment's loadUsers.
 */
package com.lk.beautybuy.ui.video;

import com.lk.beautybuy.listener.NetCallback;

class FollowUserResponseListener extends NetCallback {
    final LoadFollowUsersTask owner;

    FollowUserResponseListener(LoadFollowUsersTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response, int id) {
        owner.fragment.loadUsers(response, new TitleBar(this));
    }
}
