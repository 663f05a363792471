/*
 * Dismisses the activity's tip dialog when run; RewardResponseCallback posts it 800 ms after
 * showing that dialog.
 */
package com.lk.beautybuy.ui.video.videoplay;

class DismissDialogRunnable implements Runnable {
    final RewardResponseCallback callback;

    DismissDialogRunnable(RewardResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.rewardClick.outer.activity.tipDialog.dismiss();
    }
}
