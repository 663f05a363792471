/*
 * Pull-to-refresh action: resets the page to 1 so the next result replaces the list, reloads, and
 * ends the refresh indicator as soon as loadData returns.
 */
package com.lk.beautybuy.ui.video;

class RefreshFollowUsersTask implements Runnable {
    final VideoFollowUserFragment fragment;

    RefreshFollowUsersTask(VideoFollowUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.loadData();
        fragment.mPullRefreshLayout.finishRefresh();
    }
}
