package com.lk.beautybuy.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Layer that holds the animated like images; ViewRemovingListener takes each one off when its
 * animation ends.
 */
public class LikeLayout extends FrameLayout {

    public LikeLayout(Context context) {
        super(context);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
