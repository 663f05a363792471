// Stand-in for QMUI 1.x QMUIAppBarLayout: the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.util.AttributeSet;

/** The design library's AppBarLayout (setExpanded, addOnOffsetChangedListener) under QMUI's name. */
public class QMUIAppBarLayout extends AppBarLayout {

    public QMUIAppBarLayout(Context context) {
        super(context);
    }

    public QMUIAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
