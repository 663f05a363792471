// Stand-in for AndroidUtilCode 1.23 (ScreenUtils, obfuscated as B): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

public final class B {

    private B() {
    }

    /** Screen height in px. */
    public static int a() {
        return Utils.c().getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen width in px. */
    public static int b() {
        return Utils.c().getResources().getDisplayMetrics().widthPixels;
    }
}
