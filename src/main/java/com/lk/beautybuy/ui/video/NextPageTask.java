/*
 * Loads the next page of followed users by advancing the fragment's page counter before calling
 * loadData.
 */
package com.lk.beautybuy.ui.video;

class NextPageTask implements Runnable {
    final VideoFollowUserFragment fragment;

    NextPageTask(VideoFollowUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page++;
        fragment.loadData();
    }
}
