/*
 * Increments page first, then calls loadCircleDetail and loadComments, so page 2 becomes 3 before
 * either runs.
 */
package com.lk.beautybuy.ui.activity.circle;

class NextPageTask implements Runnable {
    final CircleDetailActivity activity;
    NextPageTask(CircleDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.page++;
        activity.loadCircleDetail();
        activity.loadComments();
    }
}
