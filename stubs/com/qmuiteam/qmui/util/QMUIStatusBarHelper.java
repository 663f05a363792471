// Stand-in for QMUI 1.x QMUIStatusBarHelper (called with obfuscated members b/c): the members this app calls, written from its callers.
package com.qmuiteam.qmui.util;

import android.app.Activity;

/** Same helpers as {@link l}: c = transparent status bar, b = dark status-bar icons. */
public class QMUIStatusBarHelper {

    public static void c(Activity activity) {
        l.c(activity);
    }

    public static boolean b(Activity activity) {
        return l.b(activity);
    }
}
