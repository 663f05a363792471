/*
 * Network callback for the balance-log request: passes the raw body to the fragment's parseList
 * along with a type token for a list of WithdrawListBean.
 */
package com.lk.beautybuy.ui.fragment;

import com.lk.beautybuy.listener.NetCallback;

class WithdrawListCallback extends NetCallback {
    final WithdrawLoadRunnable owner;

    WithdrawListCallback(WithdrawLoadRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String bodyString, int id) {
        owner.fragment.parseList(bodyString, new WithdrawListTypeToken(this));
    }
}
