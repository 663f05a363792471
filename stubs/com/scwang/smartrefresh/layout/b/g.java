// Stand-in for SmartRefreshLayout 1.1 SimpleMultiPurposeListener under its obfuscated name layout.b.g: the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.b;

/**
 * Listener with empty defaults: a(layout) = onLoadMore, b(layout) = onRefresh,
 * a(header, isDragging, percent, offset, headerHeight, maxDragHeight) = onHeaderMoving.
 */
public class g {

    public void a(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    }

    public void b(com.scwang.smartrefresh.layout.a.j refreshLayout) {
    }

    /**
     * The header moved: offset is how far it is pulled out (px), percent is offset / headerHeight,
     * isDragging is true while the finger moves it and false while it slides on its own.
     */
    public void a(com.scwang.smartrefresh.layout.a.g header, boolean isDragging, float percent, int offset,
                  int headerHeight, int maxDragHeight) {
    }
}
