// Stand-in for AndroidUtilCode 1.23 (ToastUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

/** Shows toasts with android.widget.Toast on the main thread; one toast at a time. */
public class ToastUtils {

    private static int gravity = -1;
    private static int xOffset = -1;
    private static int yOffset = -1;
    private static Toast current;

    /** Gravity and offsets for the next toasts; -1 for all three goes back to the system default. */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    /** Short toast with the text. */
    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /** Short toast with the string resource. */
    public static void showShort(int resId) {
        show(Utils.c().getString(resId), Toast.LENGTH_SHORT);
    }

    /** Long toast with the text. */
    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /** Short toast showing the layout; returns the inflated view. */
    public static View showCustomShort(int layoutId) {
        View view = LayoutInflater.from(Utils.c()).inflate(layoutId, null);
        Utils.runOnUiThread(() -> {
            Toast toast = new Toast(Utils.c());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            show(toast);
        });
        return view;
    }

    private static void show(CharSequence text, int duration) {
        CharSequence shown = text == null ? "null" : text;
        Utils.runOnUiThread(() -> show(Toast.makeText(Utils.c(), shown, duration)));
    }

    private static void show(Toast toast) {
        if (current != null) {
            current.cancel();
        }
        if (gravity != -1 || xOffset != -1 || yOffset != -1) {
            toast.setGravity(gravity, Math.max(xOffset, 0), Math.max(yOffset, 0));
        }
        current = toast;
        toast.show();
    }
}
