/*
 * Handles the result of a bonus request for the player activity. On success it opens the
 * bonus-opening dialog, and on error it opens the empty-bonus dialog with the error message. Both
 * dialogs are keyed by the activity's current mBonusId and shown on its fragment manager.
 */
package com.lk.beautybuy.ui.video.videoplay;

import com.lk.beautybuy.listener.JsonResultCallback;
import com.lk.beautybuy.ui.dialog.RedPacketNoneDialog;
import com.lk.beautybuy.ui.video.dialog.LiveGetRedEnvelopeDialog2;

class BonusDialogListener extends JsonResultCallback {

    final TCVodPlayerActivity activity;

    BonusDialogListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        LiveGetRedEnvelopeDialog2.Companion.newInstance(activity.mBonusId).show(
            activity.getSupportFragmentManager(),
            "openBonusDialog"
        );
    }

    @Override
    public void onError(String msg) {
        RedPacketNoneDialog.Companion.newInstance(activity.mBonusId, msg, false).show(
            activity.getSupportFragmentManager(),
            "BonusNone"
        );
    }
}
