// Stand-in for AndroidUtilCode 1.23 (ConvertUtils, obfuscated as l): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

public final class l {

    private l() {
    }

    /** dp to px. */
    public static int a(float dpValue) {
        return C.a(dpValue);
    }
}
