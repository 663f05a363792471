// Stand-in for AndroidUtilCode 1.23 (TimeUtils, obfuscated as I): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

public final class I {

    private I() {
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    public static String a() {
        return TimeUtils.millis2String(System.currentTimeMillis());
    }

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String a(long millis) {
        return TimeUtils.millis2String(millis);
    }
}
