/*
 * RecyclerView decoration that reserves a gap beside each item in getItemOffsets and paints the
 * gaps in onDraw. onDraw calls getItemOffsets again for every visible child, so layout and
 * painting use the same numbers. The layout type picks the rule. Lists put the gap after every
 * item but the last. Grids split each gap between the two columns beside it and put a gap above
 * every row but the first. The dp size is converted to pixels once, in the constructor.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.lk.beautybuy.R;

/**
 * RecyclerView 间隔：竖直列表在每项下方、横向列表在每项右侧、网格在项与项之间留出 size dp，并涂上颜色。
 * The last item of a list gets no gap; grid cells on the outer edges get none either.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    public enum LAYOUT_TYPE {
        VERTICAL_LIST, HORIZONTAL_LIST, GRID_LIST
    }

    private final LAYOUT_TYPE layoutType;
    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * A 0.5 dp gap in the line colour.
     */
    public CustomItemDecoration(Context context, LAYOUT_TYPE layoutType) {
        this(context, layoutType, 0.5f, R.color.line);
    }

    /**
     * sizeDp is the gap in dp (at least one pixel), colorRes the colour resource it is painted in.
     */
    public CustomItemDecoration(Context context, LAYOUT_TYPE layoutType, float sizeDp, int colorRes) {
        this.layoutType = layoutType;
        // Rounds to the nearest pixel, e.g. 0.5 dp at density 3 gives 2 px. Math.max keeps at
        // least 1 px, e.g. 0.2 dp at density 1 would round to 0.
        this.size = Math.max(1, (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f));
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Views with no adapter position, e.g. ones being removed, keep outRect as given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        switch (layoutType) {
            case VERTICAL_LIST:
                outRect.set(0, 0, 0, position < count - 1 ? size : 0);
                break;
            case HORIZONTAL_LIST:
                outRect.set(0, 0, position < count - 1 ? size : 0, 0);
                break;
            case GRID_LIST:
                int spanCount = spanCount(parent);
                // The column comes from position modulo spanCount, which assumes each item takes
                // one span.
                int column = position % spanCount;
                // Each cell gives up the same width, so the columns stay equally wide.
                outRect.left = column * size / spanCount;
                // E.g. size 9 and 3 columns: column 0 gets left 0 and right 6, column 1 gets 3 and
                // 3, column 2 gets 6 and 0. Each pair of neighbours adds up to 9.
                outRect.right = size - (column + 1) * size / spanCount;
                // Items in the first row (positions below spanCount) get no top gap.
                outRect.top = position >= spanCount ? size : 0;
                break;
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        // Any other layout manager is treated as a single column.
        return 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            offsets.setEmpty();
            // Offsets are worked out again here, so painting covers exactly the space that layout
            // reserved.
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are added because the offset space lies outside the child's margins.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (offsets.left > 0) {
                c.drawRect(left - offsets.left, top, left, bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top, right + offsets.right, bottom, paint);
            }
            if (offsets.top > 0) {
                // The top strip runs across the left and right gaps too, so the corner where gaps
                // cross is filled.
                c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(left, bottom, right, bottom + offsets.bottom, paint);
            }
        }
    }
}
