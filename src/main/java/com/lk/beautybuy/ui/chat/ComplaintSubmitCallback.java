/*
 * Handles the response to a complaint submission, sent with a progress dialog, and closes
 * ChatComplaintSubmitActivity once a non-null response arrives.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class ComplaintSubmitCallback extends ProgressDialogCallback<String> {
    final ChatComplaintSubmitActivity activity;

    ComplaintSubmitCallback(ChatComplaintSubmitActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResult(String result, int state) {
        // A null result leaves the activity open.
        if (result == null) return;
        activity.finish();
    }
}
