package com.lk.beautybuy.ui.video.videoplay;

/**
 * Runnable that raises the activity's page counter by one and then loads that next page.
 */
class PageIncrementRunnable implements Runnable {

    final TCVodPlayerActivity activity;

    PageIncrementRunnable(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mPage++;
        activity.loadData();
    }
}
