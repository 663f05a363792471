/*
 * A Gson TypeToken for List<TeamBean>. It keeps the element type despite erasure, so team-list
 * JSON parses into TeamBean objects.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.TeamBean;

import java.util.List;

class MyTeamListType extends TypeToken<List<TeamBean>> {
    final MyTeamCallback callback;
    MyTeamListType(MyTeamCallback callback){
        this.callback = callback;
    }
}
