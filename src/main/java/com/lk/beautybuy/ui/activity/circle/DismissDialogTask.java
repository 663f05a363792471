/*
 * Closes the tip dialog stored on the detail activity; RewardResultListener posts it 800 ms after
 * showing that dialog.
 */
package com.lk.beautybuy.ui.activity.circle;

class DismissDialogTask implements Runnable {
    final RewardResultListener listener;
    DismissDialogTask(RewardResultListener listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        listener.activity.tipDialog.dismiss();
    }
}
