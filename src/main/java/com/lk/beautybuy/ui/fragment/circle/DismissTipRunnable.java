/*
 * Dismisses the fragment's current tipDialog, reached through the reward listener that posted this
 * after a success tip.
 */
package com.lk.beautybuy.ui.fragment.circle;

class DismissTipRunnable implements Runnable {
    final RewardResponseListener listener;

    DismissTipRunnable(RewardResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.clickListener.adapter.fragment.tipDialog.dismiss();
    }
}
