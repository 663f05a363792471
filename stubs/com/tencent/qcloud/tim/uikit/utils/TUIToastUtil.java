// Stand-in for TUIKit 4.x TUIToastUtil: shows android.widget.Toast on the main thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class TUIToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    private static void show(final String message, final int duration) {
        MAIN.post(() -> {
            if (TUIKit.getAppContext() != null) {
                Toast.makeText(TUIKit.getAppContext(), message, duration).show();
            }
        });
    }
}
