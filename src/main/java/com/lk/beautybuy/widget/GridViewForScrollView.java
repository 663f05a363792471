/*
 * GridView whose height spec is AT_MOST so large it never limits the grid. The grid therefore
 * sizes itself to all its rows and leaves scrolling to an enclosing ScrollView.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 可放在 ScrollView 中的 GridView：按全部内容的高度测量，自身不滚动
 */
public class GridViewForScrollView extends GridView {

    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted right by 2 because a MeasureSpec keeps its mode in the top two bits, so the size
        // must fit in the remaining 30.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
