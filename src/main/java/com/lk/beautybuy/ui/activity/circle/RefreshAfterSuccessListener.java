/*
 * Calls onRefresh on the owning delete listener's activity for any server response; the body is
 * never inspected.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.listener.NetCallback;

class RefreshAfterSuccessListener extends NetCallback {
    final DeleteConfirmListener owner;
    RefreshAfterSuccessListener(DeleteConfirmListener owner) {
        this.owner = owner;
    }
    @Override
    public void onResponse(String s, int id) {
        owner.activity.onRefresh();
    }
}
