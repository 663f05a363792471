/*
 * Applies one page of comments to the activity's list adapter. Page 1 replaces the data and later
 * pages append to it; an empty page ends load-more, and a non-empty page marks that load as
 * complete.
 */
package com.lk.beautybuy.ui.activity.circle;

import java.util.List;

class CommentDataUpdater implements Runnable {
    final CicleCommentListActivity activity;
    final List items;

    CommentDataUpdater(CicleCommentListActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void run() {
        if (activity.page == 1) {
            activity.adapter.setNewData(items);
        } else {
            activity.adapter.addData(items);
        }
        if (items.isEmpty()) {
            activity.adapter.loadMoreEnd();
        } else {
            activity.adapter.loadMoreComplete();
        }
    }
}
