/*
 * RecyclerView decoration for linear lists. getItemOffsets reserves height pixels after every item
 * but the last: to the right in a horizontal LinearLayoutManager, below it otherwise. onDraw fills
 * that same space. Both methods skip the last item and views with no adapter position. Both take
 * the orientation from isHorizontal, so the space and the paint agree.
 */
package com.lk.beautybuy.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * LinearLayoutManager 列表的分割线：项与项之间 height 像素、colorRes 颜色的线（横向列表为竖线）。
 * A height of 0 draws nothing.
 */
public class NormalLLRVDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NormalLLRVDecoration(Context context, int height, int colorRes) {
        this.height = height;
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Layout managers that are not LinearLayoutManager are treated as vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item gets no space. For an empty adapter, state.getItemCount() - 1 is -1, so
        // every position gets none.
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (isHorizontal(parent)) {
            outRect.set(0, 0, height, 0);
        } else {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A height of 0 or less skips painting entirely.
        if (height <= 0) {
            return;
        }
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (horizontal) {
                // Starts past the right margin, where the reserved space lies, and runs from the
                // child's top to its bottom.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, child.getTop(), left + height, child.getBottom(), paint);
            } else {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + height, paint);
            }
        }
    }
}
