// Stand-in for AndroidUtilCode 1.23 (SPUtils, obfuscated as A): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default SharedPreferences file "spUtils"; z reads and writes the same file. */
public final class A {

    final SharedPreferences sp;

    private A(SharedPreferences sp) {
        this.sp = sp;
    }

    /** The default instance. */
    public static A a() {
        return new A(Utils.c().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    /** Stores a boolean. */
    public void b(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
