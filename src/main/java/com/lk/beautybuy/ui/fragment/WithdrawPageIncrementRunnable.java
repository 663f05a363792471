/*
 * Load-more step: advances the fragment's page by one before lazyLoad, so the request fetches the
 * next page and the updater appends it.
 */
package com.lk.beautybuy.ui.fragment;

class WithdrawPageIncrementRunnable implements Runnable {
    final Withdraw2StatusItemFragment fragment;

    WithdrawPageIncrementRunnable(Withdraw2StatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page++;
        fragment.lazyLoad();
    }
}
