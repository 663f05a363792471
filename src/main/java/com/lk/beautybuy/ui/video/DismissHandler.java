/*
 * Handler that, for message code 0, dismisses VideoReleaseActivity's static loading dialog if it
 * is showing. It sets the static reference to null on every message, whatever the code.
 */
package com.lk.beautybuy.ui.video;

import android.os.Handler;
import android.os.Message;

final class DismissHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            if (VideoReleaseActivity.loadingDialog != null && VideoReleaseActivity.loadingDialog.isShowing()) {
                VideoReleaseActivity.loadingDialog.dismiss();
            }
        }

        VideoReleaseActivity.loadingDialog = null;
    }
}
