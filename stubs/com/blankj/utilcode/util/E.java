// Stand-in for AndroidUtilCode 1.23 (StringUtils, obfuscated as E): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

public final class E {

    private E() {
    }

    /** Whether the text is null or empty. */
    public static boolean a(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
