// Stand-in for QMUI 1.x QMUIDisplayHelper under its obfuscated name util.d: the members this app calls, written from its callers.
package com.qmuiteam.qmui.util;

import android.content.Context;

/** Display helpers: a = dp to px, e = screen width in px. */
public class d {

    public static int a(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int e(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
