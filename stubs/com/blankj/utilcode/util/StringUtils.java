// Stand-in for AndroidUtilCode 1.23 (StringUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

public final class StringUtils {

    private StringUtils() {
    }

    /** Whether the text is null or empty. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
