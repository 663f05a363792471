// Stand-in for QMUI 1.x QMUIDrawableHelper under its obfuscated name util.e: the members this app calls, written from its callers.
package com.qmuiteam.qmui.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Drawing helpers: a = snapshot of a view. */
public class e {

    /** Draws the view as it is laid out now into a new bitmap; null when it has no size yet. */
    public static Bitmap a(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        view.clearFocus();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
