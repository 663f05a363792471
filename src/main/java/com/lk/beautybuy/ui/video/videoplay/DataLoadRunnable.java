/*
 * Applies one loaded page of comments to the comment adapter, and sets the adapter's load-more
 * state from that page's size.
 */
package com.lk.beautybuy.ui.video.videoplay;

import java.util.List;

class DataLoadRunnable implements Runnable {

    final TCVodPlayerActivity activity;
    final List list;

    DataLoadRunnable(TCVodPlayerActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        // The first page replaces the data, later pages are appended
        if (activity.mPage == 1) {
            activity.mCommentAdapter.setNewData(list);
        } else {
            activity.mCommentAdapter.addData(list);
        }
        // Only a page of two or more items leaves load-more open. An empty page or a single-item
        // page ends loading; for example, a one-item page 3 ends it.
        if (list.isEmpty()) {
            activity.mCommentAdapter.loadMoreEnd();
        } else if (list.size() > 1) {
            activity.mCommentAdapter.loadMoreComplete();
        } else {
            activity.mCommentAdapter.loadMoreEnd();
        }
    }
}
