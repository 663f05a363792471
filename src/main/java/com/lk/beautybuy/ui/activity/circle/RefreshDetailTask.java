/*
 * Resets the detail activity to page 1 before reloading detail and comments, undoing any paging
 * done by NextPageTask.
 */
package com.lk.beautybuy.ui.activity.circle;

class RefreshDetailTask implements Runnable {
    final CircleDetailActivity activity;
    RefreshDetailTask(CircleDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.page = 1;
        activity.loadCircleDetail();
        activity.loadComments();
        activity.mRefreshLayout.c();
    }
}
