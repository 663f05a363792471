/*
 * Handles the response to the aftermarket submit request by closing the activity when a non-null
 * result arrives.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class AftermarkSubmitCallback extends ProgressDialogCallback<String> {
    final GlobalAftermarkActivity activity;

    AftermarkSubmitCallback(GlobalAftermarkActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(String result, int id) {
        // A null result returns early, so the activity stays open and nothing is closed.
        if (result == null) {
            return;
        }
        activity.finish();
    }
}
