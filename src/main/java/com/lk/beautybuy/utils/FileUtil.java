package com.lk.beautybuy.utils;

/**
 * 功能：文件工具
 */
public class FileUtil {

    /**
     * Extension without the dot, e.g. "png" for /sdcard/a.b/c.png; "" for null or a name without
     * one.
     */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String a(String path) {
        return getExtension(path);
    }
}
