package com.lk.beautybuy.widget.decoration;

import android.content.Context;

/**
 * The list gap decoration, as this package names it; widget.CustomItemDecoration holds it (and
 * LAYOUT_TYPE).
 */
public class CustomItemDecoration extends com.lk.beautybuy.widget.CustomItemDecoration {

    public CustomItemDecoration(Context context, LAYOUT_TYPE layoutType) {
        super(context, layoutType);
    }

    public CustomItemDecoration(Context context, LAYOUT_TYPE layoutType, float sizeDp, int colorRes) {
        super(context, layoutType, sizeDp, colorRes);
    }
}
