// Stand-in for AndroidUtilCode 1.23 (DeviceUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.os.Build;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The device model, e.g. "Pixel 5". */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL.trim();
    }

    /** The Android version, e.g. "13". */
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }
}
