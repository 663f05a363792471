// Part of the BGAPhotoPicker 1.2.8 stand-in: the square-cell grid both nine-photo layouts lay their cells out in.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays out children as square cells, three to a row (two for exactly four children if twoByTwo). */
abstract class PhotoGrid extends ViewGroup {
    static final int COLUMNS = 3;
    final int spacing;

    PhotoGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = dp(4);
    }

    final int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Width in pixels the grid expects to have, used to size images before the first layout. */
    final int expectedCellSize() {
        return getResources().getDisplayMetrics().widthPixels / COLUMNS;
    }

    /** True when a single child should fill two thirds of the width instead of one cell. */
    boolean bigSingle() {
        return false;
    }

    /** True when exactly four children should sit two by two. */
    boolean twoByTwo() {
        return false;
    }

    private int columns() {
        int count = getChildCount();
        if (count == 1 && bigSingle()) {
            return 1;
        }
        return count == 4 && twoByTwo() ? 2 : COLUMNS;
    }

    private int cellSize(int contentWidth) {
        if (getChildCount() == 1 && bigSingle()) {
            return contentWidth * 2 / 3;
        }
        return Math.max(0, (contentWidth - spacing * (COLUMNS - 1)) / COLUMNS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int cell = cellSize(width - getPaddingLeft() - getPaddingRight());
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        int rows = (count + columns() - 1) / columns();
        int height = count == 0 ? 0 : rows * cell + (rows - 1) * spacing + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % columns) * (cell + spacing);
            int top = getPaddingTop() + (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
