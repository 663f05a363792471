/*
 * Applies one page of red-packet records to the activity's adapter: page 1 replaces the data and
 * later pages append. An empty page calls loadMoreEnd, otherwise loadMoreComplete is called. So,
 * for example, page 3 returning no items adds nothing and ends loading more.
 */
package com.lk.beautybuy.ui.activity.circle;

import java.util.List;

class RedPacketListUpdater implements Runnable {
    final MyRedPacketRecordActivity activity;
    final List items;

    RedPacketListUpdater(MyRedPacketRecordActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        if (activity.page == 1) {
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
