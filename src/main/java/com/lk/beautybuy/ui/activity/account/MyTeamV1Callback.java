/*
 * Passes the raw team-list response to MyTeamActivityV1.parseResponse along with a List<TeamBean>
 * TypeToken, and leaves parsing to the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.listener.NetCallback;

class MyTeamV1Callback extends NetCallback {
    final MyTeamActivityV1 activity;

    MyTeamV1Callback(MyTeamActivityV1 activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String result, int id) {
        activity.parseResponse(result,new MyTeamV1ListType(this));
    }
}
