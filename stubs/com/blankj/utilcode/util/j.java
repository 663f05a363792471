// Stand-in for AndroidUtilCode 1.23 (CleanUtils, obfuscated as j): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import java.io.File;

public final class j {

    private j() {
    }

    /** Empties the app's internal cache folder. */
    public static boolean a() {
        return deleteContents(Utils.c().getCacheDir());
    }

    /** Empties the app's external cache folder. */
    public static boolean b() {
        return deleteContents(Utils.c().getExternalCacheDir());
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return dir == null || !dir.exists();
        }
        boolean all = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    all &= deleteContents(file);
                }
                all &= file.delete();
            }
        }
        return all;
    }
}
