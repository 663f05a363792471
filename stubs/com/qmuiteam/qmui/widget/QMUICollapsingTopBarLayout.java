// Stand-in for QMUI 1.x QMUICollapsingTopBarLayout: the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * Collapsing header for an AppBarLayout whose title shrinks into the bar as it collapses: the
 * design library's CollapsingToolbarLayout (setTitle, setCollapsedTitleTextColor) under QMUI's name.
 */
public class QMUICollapsingTopBarLayout extends CollapsingToolbarLayout {

    public QMUICollapsingTopBarLayout(Context context) {
        super(context);
    }

    public QMUICollapsingTopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
