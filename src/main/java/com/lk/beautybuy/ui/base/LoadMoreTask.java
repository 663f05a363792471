/*
 * Advances a BaseListActivity's page by one and then calls its refreshData.
 */
package com.lk.beautybuy.ui.base;

/**
 * 加载更多
 */
class LoadMoreTask implements Runnable {
    final BaseListActivity activity;

    LoadMoreTask(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //设置当前页+1
        activity.page++;
        //刷新
        activity.refreshData();
    }
}
