// Stand-in for AndroidUtilCode 1.23 (DeviceUtils, obfuscated as m): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.os.Build;

public final class m {

    private m() {
    }

    /** The device model, e.g. "Pixel 5". */
    public static String a() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    /** The Android version, e.g. "13". */
    public static String b() {
        return Build.VERSION.RELEASE;
    }
}
