/*
 * RewardCallback posts this with a delay to dismiss the tip dialog it stored on the item fragment.
 */
package com.lk.beautybuy.ui.fragment.circle;

class DismissDialogRunnable implements Runnable {
    final RewardCallback callback;

    @Override
    public void run()
    {
        callback.listener.adapter.fragment.tipDialog.dismiss();
    }

    DismissDialogRunnable(RewardCallback rewardcallback)
    {
        callback = rewardcallback;
    }
}
