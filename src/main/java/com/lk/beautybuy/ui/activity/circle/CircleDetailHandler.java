/*
 * Runs UI changes for CircleDetailActivity by message code: 0 hides the tv_remind view and drops
 * the reference, 1 shows backButton, and any other code is ignored. These are the codes that
 * HideRemindTask and ShowInputDelayTask send to the activity's handler.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CircleDetailHandler extends Handler {

    final CircleDetailActivity activity;

    CircleDetailHandler(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            if (activity.tv_remind != null) {
                if (activity.tv_remind.getVisibility() == View.VISIBLE) {
                    activity.tv_remind.setVisibility(View.GONE);
                }
            }
            // Clearing the reference turns any later code 0 into a no-op through the null check
            // above.
            activity.tv_remind = null;
        } else if (msg.what == 1) {
            activity.backButton.setVisibility(View.VISIBLE);
        }
    }
}
