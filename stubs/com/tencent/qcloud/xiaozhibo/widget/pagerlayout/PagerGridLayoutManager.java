// Stand-in for the xiaozhibo demo module's PagerGridLayoutManager: a grid cut into screen-wide pages, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.pagerlayout;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of rows x columns items. Orientation 1 pages sideways (the only kind this app uses), any
 * other value pages downwards. Built on GridLayoutManager: in sideways paging each column is one
 * item wide (a page holds {@code columns} of them) and items fill a column top to bottom before
 * the next one. Reports the page count and the page that settles after a scroll.
 */
public class PagerGridLayoutManager extends GridLayoutManager {

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }

    private final int rows;
    private final int columns;
    private final boolean sideways;
    private PageListener pageListener;
    private int pageCount = -1;
    private int currentPage = 0;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        super(null, orientation == 1 ? rows : columns, orientation == 1 ? HORIZONTAL : VERTICAL, false);
        this.rows = rows;
        this.columns = columns;
        this.sideways = orientation == 1;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
        if (pageListener != null && pageCount >= 0) {
            pageListener.onPageSizeChanged(pageCount);
            pageListener.onPageSelect(currentPage);
        }
    }

    /** Width (sideways) or height of one page in pixels. */
    int pageLength() {
        return sideways ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int itemLength() {
        return pageLength() / (sideways ? columns : rows);
    }

    /** Pixels scrolled from the start of the first page. */
    int scrollOffset() {
        if (getChildCount() == 0 || itemLength() == 0) {
            return 0;
        }
        View first = getChildAt(0);
        int line = getPosition(first) / getSpanCount();
        int start = sideways ? getDecoratedLeft(first) - getPaddingLeft() : getDecoratedTop(first) - getPaddingTop();
        return line * itemLength() - start;
    }

    /** Pixels from the start of the first page to the start of the given page. */
    int pageStart(int page) {
        return page * (sideways ? columns : rows) * itemLength();
    }

    int pageCount() {
        return Math.max(pageCount, 0);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return super.checkLayoutParams(lp) && (itemLength() <= 0 || lengthOf(lp) == itemLength());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        if (itemLength() > 0) {
            if (sideways) {
                params.width = itemLength();
            } else {
                params.height = itemLength();
            }
        }
        return params;
    }

    private int lengthOf(ViewGroup.LayoutParams lp) {
        return sideways ? lp.width : lp.height;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int perPage = rows * columns;
        int pages = (state.getItemCount() + perPage - 1) / perPage;
        if (pages != pageCount) {
            pageCount = pages;
            PagerConfig.log("page count " + pages);
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pages);
            }
            if (currentPage >= pages) {
                selectPage(Math.max(pages - 1, 0));
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageLength() > 0) {
            selectPage(Math.round(scrollOffset() / (float) pageStart(1)));
        }
    }

    private void selectPage(int page) {
        if (page != currentPage) {
            currentPage = page;
            PagerConfig.log("page " + page);
            if (pageListener != null) {
                pageListener.onPageSelect(page);
            }
        }
    }
}
