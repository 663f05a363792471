package com.lk.beautybuy.ui.video.videoplay;

/**
 * Runnable that restarts paging at page 1, reloads the data, and then calls c on the refresh
 * layout.
 */
class ResetPageRunnable implements Runnable {

    final TCVodPlayerActivity activity;

    ResetPageRunnable(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mPage = 1;
        activity.loadData();
        activity.mRefreshLayout.c();
    }
}
