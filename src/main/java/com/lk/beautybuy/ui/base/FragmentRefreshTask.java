/*
 * Restarts a BaseListFragment at page 1: it resets page, runs lazyLoad again, then calls c() on
 * its pull refresh layout.
 */
package com.lk.beautybuy.ui.base;

class FragmentRefreshTask implements Runnable {
    final BaseListFragment fragment;

    FragmentRefreshTask(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.lazyLoad();
        fragment.mPullRefreshLayout.c();
    }
}
