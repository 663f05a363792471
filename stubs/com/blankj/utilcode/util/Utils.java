// Stand-in for AndroidUtilCode 1.23 (Utils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** Holds the Application for the other helpers; the app's Application calls init(this) in onCreate. */
public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }

    /** The Application given to init; before init, the one the framework is running. */
    public static Application c() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("Utils.init(Application) has not been called", e);
            }
        }
        return app;
    }

    /** Runs now when on the main thread, else posts to the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** Same as runOnUiThread. */
    public static void a(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
