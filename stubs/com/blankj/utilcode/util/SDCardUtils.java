// Stand-in for AndroidUtilCode 1.23 (SDCardUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class SDCardUtils {

    private SDCardUtils() {
    }

    /** The path of the external storage folder. */
    public static String getSDCardPathByEnvironment() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
