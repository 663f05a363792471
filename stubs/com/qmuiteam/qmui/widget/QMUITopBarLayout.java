// Stand-in for QMUI 1.x QMUITopBarLayout (obfuscated member b): the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

/** Frame holding one {@link QMUITopBar}; b(text, id) adds a right text button to it. */
public class QMUITopBarLayout extends FrameLayout {

    private final QMUITopBar topBar;

    public QMUITopBarLayout(Context context) {
        this(context, null);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITopBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topBar = new QMUITopBar(context);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Button b(String text, int viewId) {
        return topBar.b(text, viewId);
    }
}
