// Stand-in for AndroidUtilCode 1.23 (ColorUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.support.v4.content.ContextCompat;

public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour resource's value. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.c(), colorRes);
    }
}
