/*
 * Waits 1.5 seconds on whichever thread runs it, then sends code 1 to the activity's handler,
 * which CircleDetailHandler uses to show backButton.
 */
package com.lk.beautybuy.ui.activity.circle;

class ShowInputDelayTask implements Runnable {

    final CircleDetailActivity activity;

    ShowInputDelayTask(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1500);
            activity.handler.sendEmptyMessage(1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }
}
