// Stand-in for AndroidUtilCode 1.23 (SizeUtils, obfuscated as C): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class C {

    private C() {
    }

    /** dp to px. */
    public static int a(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** sp to px. */
    public static int b(float spValue) {
        return (int) (spValue * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
