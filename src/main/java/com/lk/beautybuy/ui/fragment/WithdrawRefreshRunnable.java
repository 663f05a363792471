/*
 * Refresh step: resets the page to 1 before lazyLoad so the result replaces the list, then calls
 * c() on mPullRefreshLayout.
 */
package com.lk.beautybuy.ui.fragment;

class WithdrawRefreshRunnable implements Runnable {
    final Withdraw2StatusItemFragment fragment;

    WithdrawRefreshRunnable(Withdraw2StatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.lazyLoad();
        fragment.mPullRefreshLayout.c();
    }
}
