/*
 * Finishes AftermarkActivity when the request returns any non-null string, whatever it contains. A
 * null body returns early and leaves the activity open, and no event is posted.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class AftermarkFinishCallback extends ProgressDialogCallback<String> {
    final AftermarkActivity activity;

    AftermarkFinishCallback(AftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String json, int id) {
        if (null == json) return;
         activity.finish();
    }
}
