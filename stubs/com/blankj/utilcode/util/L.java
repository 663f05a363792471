// Stand-in for AndroidUtilCode 1.23 (ToastUtils, obfuscated as L): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.view.View;

/** Toasts; the work is done by ToastUtils. */
public final class L {

    private L() {
    }

    /** Long toast with the text. */
    public static void a(CharSequence text) {
        ToastUtils.show(text, android.widget.Toast.LENGTH_LONG);
    }

    /** Short toast with the text. */
    public static void b(CharSequence text) {
        ToastUtils.b(text);
    }

    /** Short toast with the string resource. */
    public static void b(int resId) {
        ToastUtils.b(resId);
    }

    /** Same as ToastUtils.setGravity. */
    public static void a(int gravity, int xOffset, int yOffset) {
        ToastUtils.setGravity(gravity, xOffset, yOffset);
    }

    /** Short toast showing the layout. */
    public static View a(int layoutId) {
        return ToastUtils.a(layoutId);
    }
}
