// Stand-in for AndroidUtilCode 1.23 (ImageUtils, obfuscated as p): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class p {

    private p() {
    }

    /** Same as ImageUtils.save. */
    public static boolean a(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        return ImageUtils.save(bitmap, filePath, format);
    }
}
