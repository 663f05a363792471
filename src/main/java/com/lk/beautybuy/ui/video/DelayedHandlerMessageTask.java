/*
 * Blocks its thread for 5000 ms and then sends an empty message with what 0 to
 * VideoReleaseActivity's static handler; if interrupted, no message is sent.
 */
package com.lk.beautybuy.ui.video;

class DelayedHandlerMessageTask implements Runnable {
    final VideoReleaseActivity activity;

    DelayedHandlerMessageTask(VideoReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(5000);
            VideoReleaseActivity.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
