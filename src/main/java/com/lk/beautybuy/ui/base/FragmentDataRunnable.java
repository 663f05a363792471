package com.lk.beautybuy.ui.base;

import java.util.List;

/**
 * Shows a page on a list fragment: page 1 replaces the list, later pages are added; an empty
 * page ends loading more.
 */
class FragmentDataRunnable implements Runnable {
    final BaseListFragment fragment;
    final List list;

    FragmentDataRunnable(BaseListFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void run() {
        if (fragment.page == 1) {
            fragment.adapter.setNewData(list);
        } else {
            fragment.adapter.addData(list);
        }
        if (list.isEmpty()) {
            fragment.adapter.loadMoreEnd();
        } else {
            fragment.adapter.loadMoreComplete();
        }
    }
}
