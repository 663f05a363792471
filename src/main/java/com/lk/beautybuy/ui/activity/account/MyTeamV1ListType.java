/*
 * A Gson TypeToken for List<TeamBean>. It keeps the element type despite erasure, so the V1 team
 * list parses into TeamBean objects.
 */
package com.lk.beautybuy.ui.activity.account;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.TeamBean;

import java.util.List;

class MyTeamV1ListType extends TypeToken<List<TeamBean>> {
    final MyTeamV1Callback callback;
    MyTeamV1ListType(MyTeamV1Callback callback){
        this.callback = callback;
    }
}
