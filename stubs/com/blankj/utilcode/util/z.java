// Stand-in for AndroidUtilCode 1.23 (SPStaticUtils, obfuscated as z): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.content.SharedPreferences;

/** Static access to the SharedPreferences file that A opens. */
public final class z {

    private z() {
    }

    /** The stored string, "" if none. */
    public static String a(String key) {
        return sp().getString(key, "");
    }

    /** Stores a string. */
    public static void a(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** The stored boolean, or defaultValue if none. */
    public static boolean a(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    /** Stores a boolean. */
    public static void b(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** Removes the key. */
    public static void b(String key) {
        sp().edit().remove(key).apply();
    }

    private static SharedPreferences sp() {
        return A.a().sp;
    }
}
