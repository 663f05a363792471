/*
 * Applies one fetched page of balance-log data to the fragment's adapter and then updates the
 * adapter's load-more state.
 */
package com.lk.beautybuy.ui.fragment;

import java.util.List;

class WithdrawDataUpdater implements Runnable {
    final Withdraw2StatusItemFragment fragment;
    final List data;

    WithdrawDataUpdater(Withdraw2StatusItemFragment fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        // Page 1 replaces the list, as on a refresh, and later pages append to it. The fragment's
        // page field must already name the page this data came from.
        if (fragment.page == 1) {
            fragment.adapter.setNewData(data);
        } else {
            fragment.adapter.addData(data);
        }
        // An empty page ends load-more so the adapter stops asking for more. Otherwise the current
        // load is marked complete.
        if (data.isEmpty()) {
            fragment.adapter.loadMoreEnd();
        } else {
            fragment.adapter.loadMoreComplete();
        }
    }
}
