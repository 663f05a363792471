/*
 * Handles messages for CircleReleaseActivity's static progressDialog. Message 0 dismisses the
 * dialog if it is still showing, and every message, whatever its what value, clears the static
 * reference.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.os.Handler;
import android.os.Message;

/**
 * 关闭进度框
 */
final class DismissHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (CircleReleaseActivity.progressDialog != null && CircleReleaseActivity.progressDialog.isShowing()) {
                    CircleReleaseActivity.progressDialog.dismiss();
                }
                break;
            default:
                break;
        }
        CircleReleaseActivity.progressDialog = null;
    }
}
