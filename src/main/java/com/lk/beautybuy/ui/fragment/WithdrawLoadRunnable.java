/*
 * Requests the balance-log page selected by the fragment's status and page fields. The reply goes
 * through a WithdrawListCallback, which parses it back in the fragment.
 */
package com.lk.beautybuy.ui.fragment;

import com.lk.beautybuy.api.ShopApi;

class WithdrawLoadRunnable implements Runnable {
    final Withdraw2StatusItemFragment fragment;

    WithdrawLoadRunnable(Withdraw2StatusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ShopApi.getBalanceLog(fragment.status, fragment.page, new WithdrawListCallback(this));
    }
}
