/*
 * Passes the raw team-list response to MyTeamActivity.parseResponse along with a List<TeamBean>
 * TypeToken, and leaves parsing to the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class MyTeamCallback extends NetCallback {
    final MyTeamActivity activity;
    MyTeamCallback(MyTeamActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String result, int id) {
        activity.parseResponse(result,new MyTeamListType(this));
    }
}
