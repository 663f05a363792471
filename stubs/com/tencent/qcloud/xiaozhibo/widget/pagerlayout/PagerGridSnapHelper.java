// Stand-in for the xiaozhibo demo module's PagerGridSnapHelper: settles a PagerGridLayoutManager on whole pages, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.pagerlayout;

import android.support.v7.widget.RecyclerView;

/** After a drag the list settles on the nearest page; a fling moves one page in its direction. */
public class PagerGridSnapHelper extends RecyclerView.OnFlingListener {

    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener settleListener = new RecyclerView.OnScrollListener() {
        private boolean dragged;

        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                dragged = true;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE && dragged) {
                dragged = false;
                PagerGridLayoutManager manager = manager();
                if (manager != null && manager.pageStart(1) > 0) {
                    int page = Math.round(manager.scrollOffset() / (float) manager.pageStart(1));
                    scrollToPage(manager, page);
                }
            }
        }
    };

    public void attachToRecyclerView(RecyclerView view) {
        if (recyclerView == view) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(settleListener);
            recyclerView.setOnFlingListener(null);
        }
        recyclerView = view;
        if (view != null) {
            view.addOnScrollListener(settleListener);
            // Any fling listener already on the view is silently replaced here, whereas the
            // module's helper is a SnapHelper, whose attachToRecyclerView throws
            // IllegalStateException when the RecyclerView already has an OnFlingListener.
            view.setOnFlingListener(this);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        PagerGridLayoutManager manager = manager();
        if (manager == null || manager.pageStart(1) <= 0) {
            return false;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        int page = manager.scrollOffset() / manager.pageStart(1);
        scrollToPage(manager, velocity > 0 ? page + 1 : page);
        return true;
    }

    private void scrollToPage(PagerGridLayoutManager manager, int page) {
        int target = Math.max(0, Math.min(page, manager.pageCount() - 1));
        int distance = manager.pageStart(target) - manager.scrollOffset();
        if (distance == 0) {
            return;
        }
        if (manager.canScrollHorizontally()) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }

    private PagerGridLayoutManager manager() {
        return recyclerView != null && recyclerView.getLayoutManager() instanceof PagerGridLayoutManager
                ? (PagerGridLayoutManager) recyclerView.getLayoutManager() : null;
    }
}
