/*
 * Static entry to AppUtils.dpToPx, so Java callers get the same pixel value.
 */
package com.lk.beautybuy.utils;

import android.content.Context;

/**
 * 功能：尺寸换算
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return AppUtils.dpToPx(context, dp);
    }
}
