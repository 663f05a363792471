/*
 * Runnable that calls requestData on the given MyCircleActivity each time it runs.
 */
package com.lk.beautybuy.ui.activity.circle;

class LoadMyCircleTask implements Runnable {
    final MyCircleActivity activity;
    LoadMyCircleTask(MyCircleActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.requestData();
    }
}
