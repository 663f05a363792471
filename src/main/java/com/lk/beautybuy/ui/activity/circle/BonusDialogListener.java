/*
 * Handles the reply to a bonus request on the circle detail screen. On success it starts the
 * countdown, shows the red-envelope dialog for the activity's circleId and refreshes the detail.
 * On error it shows the empty-red-packet dialog with the server message and refreshes as well.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.listener.JsonResultCallback;
import com.lk.beautybuy.ui.dialog.RedPacketNoneDialog;
import com.lk.beautybuy.ui.video.dialog.LiveGetRedEnvelopeDialog2;

class BonusDialogListener extends JsonResultCallback {
    final CircleDetailActivity activity;
    BonusDialogListener(CircleDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess() {
        activity.startCountdown();
        LiveGetRedEnvelopeDialog2.Companion.newInstance(activity.circleId).show(activity.getSupportFragmentManager(), "openBonusDialog");
        activity.refreshDetail();
    }

    @Override
    public void onError(String errorMsg) {
        RedPacketNoneDialog.Companion.newInstance(activity.circleId, errorMsg, false).show(activity.getSupportFragmentManager(), "BonusNone");
        activity.refreshDetail();
    }
}
