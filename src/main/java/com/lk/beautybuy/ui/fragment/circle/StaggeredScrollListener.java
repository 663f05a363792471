/*
 * Keeps a staggered grid's column assignment consistent by asking the layout manager to reassign
 * spans on every scroll step, and again when scrolling stops near the top.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

class StaggeredScrollListener extends RecyclerView.OnScrollListener {

    final CircleItemFragment fragment;
    final StaggeredGridLayoutManager layoutManager;

    StaggeredScrollListener(CircleItemFragment fragment,
            StaggeredGridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The two slots assume a two-column grid; the manager fills each with that column's first
        // fully visible position. For example, if column 0 reports 1 once the list goes idle,
        // spans are reassigned.
        int[] firstPositions = new int[2];
        layoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (firstPositions[0] == 1 || firstPositions[1] == 1) {
                //滚动停止且某列首个完整可见项为1时，重新分配列
                layoutManager.invalidateSpanAssignments();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        layoutManager.invalidateSpanAssignments();
    }
}
