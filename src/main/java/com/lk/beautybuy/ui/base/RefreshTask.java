/*
 * Reloads a BaseListActivity from page 1 by resetting page and calling refreshData, then calls c()
 * on its refresh layout.
 */
package com.lk.beautybuy.ui.base;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

class RefreshTask implements Runnable {
    final BaseListActivity activity;

    RefreshTask(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //设置当前页为1
        activity.page = 1;
        //刷新
        activity.refreshData();
        //设置刷新完成
        QMUIPullRefreshLayout refreshLayout = activity.mRefreshLayout;
        // mRefreshLayout may be null, in which case the c() call is skipped.
        if (refreshLayout != null) {
            refreshLayout.c();
        }
    }
}
