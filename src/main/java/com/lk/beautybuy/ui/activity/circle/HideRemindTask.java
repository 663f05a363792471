/*
 * Waits 8 seconds on whichever thread runs it, then sends code 0 to the activity's handler, which
 * CircleDetailHandler uses to hide tv_remind.
 */
package com.lk.beautybuy.ui.activity.circle;

class HideRemindTask implements Runnable {

    final CircleDetailActivity activity;

    HideRemindTask(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(8000);
            activity.handler.sendEmptyMessage(0);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }
}
