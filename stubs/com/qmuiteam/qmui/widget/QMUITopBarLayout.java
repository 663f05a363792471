// Stand-in for QMUI's QMUITopBarLayout (the top bar in its layout wrapper): here it is the top bar itself.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class QMUITopBarLayout extends QMUITopBar {

    public QMUITopBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
