// Stand-in for AndroidUtilCode 1.23 (SDCardUtils, obfuscated as y): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class y {

    private y() {
    }

    /** The path of the external storage folder. */
    public static String a() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
