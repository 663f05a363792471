/*
 * Runnable that hands a loaded list to a detail screen's comment adapter, either replacing or
 * appending it depending on page, and then sets the load-more state.
 */
package com.lk.beautybuy.ui.activity.circle;

import java.util.List;

class CircleDetailUpdater implements Runnable {

    final CircleDetailActivity activity;
    final List items;

    CircleDetailUpdater(CircleDetailActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public void run() {
        // The first page replaces the list, later pages are appended
        if (activity.page == 1) {
            activity.commentsAdapter.setNewData(this.items);
        } else {
            activity.commentsAdapter.addData(this.items);
        }

        // An empty batch ends load-more. For example, page 3 returning an empty list appends
        // nothing and calls loadMoreEnd.
        if (items.isEmpty()) {
            activity.commentsAdapter.loadMoreEnd();
        } else {
            activity.commentsAdapter.loadMoreComplete();
        }
    }
}
