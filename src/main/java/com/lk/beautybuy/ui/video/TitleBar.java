/*
 * Gson type token carrying List<FollowUserBean>, handed by FollowUserResponseListener to loadUsers
 * alongside the raw response.
 */
package com.lk.beautybuy.ui.video;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.FollowUserBean;

import java.util.List;

class TitleBar extends TypeToken<List<FollowUserBean>> {
    final FollowUserResponseListener owner;

    TitleBar(FollowUserResponseListener owner) {
        this.owner = owner;
    }
}
