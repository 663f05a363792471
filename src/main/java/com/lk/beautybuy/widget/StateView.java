/*
 * FrameLayout that builds its own centred progress bar and empty-text view and shows at most one
 * of them at a time. setState toggles both children and its own visibility.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表状态：setState(0) 显示内容（本视图隐藏），1 加载中，2 暂无数据
 */
public class StateView extends FrameLayout {

    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;

    private final ProgressBar loadingView;
    private final TextView emptyView;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = new TextView(context);
        emptyView.setText("暂无数据");
        emptyView.setTextColor(Color.GRAY);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts in the content state, so the view is hidden until setState is called.
        setState(STATE_CONTENT);
    }

    public void setState(int state) {
        // A state other than 0, 1 or 2 leaves this view visible with both children gone.
        setVisibility(state == STATE_CONTENT ? GONE : VISIBLE);
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
    }
}
