/*
 * Handles the back control of the release screen. If the activity reports required text, it builds
 * an AlertView whose callback is an AlertDismissListener; otherwise it leaves at once through
 * onBackPressed.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.bigkoo.alertview.AlertView;

/**
 * 返回
 */
class BackPressClickListener implements View.OnClickListener {
    final CircleReleaseActivity activity;

    BackPressClickListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When hasRequiredText is false, the screen closes with no prompt.
        if (activity.hasRequiredText()) {
            AlertView dialog = new AlertView(
                    "提示"
                    , "确定要放弃本次编辑？"
                    , "取消"
                    , new String[]{"确定"}
                    , null
                    , activity
                    , AlertView.Style.Alert
                    , new AlertDismissListener(this));
            dialog.j();
        } else {
            activity.onBackPressed();
        }
    }
}
