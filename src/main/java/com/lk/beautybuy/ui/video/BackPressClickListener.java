/*
 * Handles the back control of the release screen: if the form holds input it asks through an
 * AlertView whether to discard the edit, with the choice going to ConfirmDiscardListener;
 * otherwise it leaves at once through onBackPressed.
 */
package com.lk.beautybuy.ui.video;

import android.view.View;

import com.bigkoo.alertview.AlertView;

class BackPressClickListener implements View.OnClickListener {
    final VideoReleaseActivity activity;

    BackPressClickListener(VideoReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isFormFilled()) {
            AlertView alertView = new AlertView("提示", "确定要放弃本次编辑？", "取消", new String[]{"确定"},
                    null, activity, AlertView.Style.Alert, new ConfirmDiscardListener(this));
            alertView.j();
        } else {
            activity.onBackPressed();
        }
    }
}
