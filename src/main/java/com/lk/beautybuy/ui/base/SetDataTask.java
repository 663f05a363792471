/*
 * Hands one loaded page to a BaseListActivity's adapter: on page 1 the page replaces the data, and
 * on any other page it is appended.
 */
package com.lk.beautybuy.ui.base;

import java.util.List;

/**
 * 设置数据
 */
class SetDataTask implements Runnable {
    final BaseListActivity activity;
    final List list;

    SetDataTask(BaseListActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        if (activity.page == 1) {
            activity.adapter.setNewData(list);
        } else {
            activity.adapter.addData(list);
        }
        // Paging ends only on an empty list; a short but non-empty page still completes the load
        // as normal.
        if (list.isEmpty()) {
            activity.adapter.loadMoreEnd();
        } else {
            activity.adapter.loadMoreComplete();
        }
    }
}
