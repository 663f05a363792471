/*
 * Deferred step that calls launch on the owning task's activity.
 */
package com.lk.beautybuy.ui.live.base;

class LaunchRunnable implements Runnable {

    final TCBaseAnchorActivity.AnchorLaunchTask owner;

    LaunchRunnable(TCBaseAnchorActivity.AnchorLaunchTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // launchInfo is read when the runnable runs, not when it is constructed.
        owner.activity.launch(owner.activity.launchInfo);
    }
}
