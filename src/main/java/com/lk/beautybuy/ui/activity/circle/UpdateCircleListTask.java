/*
 * Applies a fetched page to MyCircleActivity's adapter: page 1 replaces the data, and later pages
 * append to it. An empty list calls loadMoreEnd and any other list calls loadMoreComplete, so
 * paging continues until a page comes back empty.
 */
package com.lk.beautybuy.ui.activity.circle;

import java.util.List;

class UpdateCircleListTask implements Runnable {
    final MyCircleActivity activity;
    final List items;
    UpdateCircleListTask(MyCircleActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public void run() {
        if (activity.page ==1) {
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
