/*
 * Dismisses the tip dialog held on the fragment after a successful reward, reaching it through the
 * handler, listener and adapter.
 */
package com.lk.beautybuy.ui.fragment.circle;

class DismissDialogTask implements Runnable {

    final RewardResponseHandler parent;

    DismissDialogTask(RewardResponseHandler parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.owner.fragment.tipDialog.dismiss();
    }
}
