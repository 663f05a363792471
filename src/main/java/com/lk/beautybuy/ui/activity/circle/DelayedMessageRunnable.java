/*
 * Blocks the running thread for 5000 ms, then sends an empty message with what 0 to
 * CircleReleaseActivity.handler. An interrupt skips the message.
 */
package com.lk.beautybuy.ui.activity.circle;

/**
 * 延时5秒后通知关闭进度框
 */
class DelayedMessageRunnable implements Runnable {
    final CircleReleaseActivity activity;

    DelayedMessageRunnable(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(5000);
            CircleReleaseActivity.handler.sendEmptyMessage(0);
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        }
    }
}
