// Stand-in for AndroidUtilCode 1.23 (DeviceUtils, obfuscated as w): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.provider.Settings;

public final class w {

    private w() {
    }

    /** The ANDROID_ID, or "" when the device has none. */
    public static String a() {
        String id = Settings.Secure.getString(Utils.c().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
