/*
 * Applies one fetched page of followed users to the fragment's adapter: page 1 replaces the data,
 * later pages append.
 */
package com.lk.beautybuy.ui.video;

import java.util.List;

class UpdateFollowUsersTask implements Runnable {
    final VideoFollowUserFragment fragment;
    final List list;

    UpdateFollowUsersTask(VideoFollowUserFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.addData(list);
        }
        // An empty page ends load-more; e.g. page 3 returning nothing appends nothing and stops
        // further loading.
        if (list.isEmpty()) {
            fragment.adapter.loadMoreEnd();
        } else {
            fragment.adapter.loadMoreComplete();
        }
    }
}
