/*
 * Passes each page of OpenMemberActivity's member list straight to loadDataWithMin, with a fixed
 * page size of 10 and false as the last flag. The address list instead passes the server's
 * page_size and true.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.OpenMemberBean;

import java.util.List;

class MemberListCallback extends BaseJsonCallback<List<OpenMemberBean>> {

    /**
     * 外部类实例
     */
    final OpenMemberActivity activity;
    final boolean refresh;

    MemberListCallback(OpenMemberActivity openMemberActivity, Context context, boolean pRefresh) {
        super(context);
        activity = openMemberActivity;
        refresh = pRefresh;
    }

    @Override
    public void onSuccess(List<OpenMemberBean> obj, int id) {
        activity.loadDataWithMin(refresh, obj, 10, false);
    }
}
