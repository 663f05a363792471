/*
 * Delegates to UriPathUtils.getPath, so both return the same path, or null, for a Uri.
 */
package com.lk.beautybuy.utils;

import android.content.Context;
import android.net.Uri;

/**
 * 功能：Uri 转文件路径，同 UriPathUtils.getPath
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        return UriPathUtils.getPath(context, uri);
    }
}
