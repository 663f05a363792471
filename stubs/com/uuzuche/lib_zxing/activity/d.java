// Stand-in for zxing-library 2.2, obfuscated CodeUtils (activity.d): the member this app calls, written from its callers.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public final class d {
    private d() {
    }

    /** createImage */
    public static Bitmap a(String text, int width, int height, Bitmap logo) {
        return CodeUtils.createImage(text, width, height, logo);
    }
}
