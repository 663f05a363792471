/*
 * Network callback shown with a progress dialog. It stores the returned SpreadBean on
 * SpreadActivity and hands the bean's list to the activity's adapter.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.SpreadBean;

class SpreadDataCallback extends ProgressDialogCallback<SpreadBean> {
    final SpreadActivity activity;

    SpreadDataCallback(SpreadActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(SpreadBean response, int id) {
        // The whole response stays on the activity, while the adapter receives only its list.
        activity.spreadBean = response;
        activity.adapter.setData(response.list);
    }
}
