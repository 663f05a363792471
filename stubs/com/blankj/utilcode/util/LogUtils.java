// Stand-in for AndroidUtilCode 1.23 (LogUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import android.util.Log;

/** Logs the contents, joined by ", ", under the calling class's simple name. */
public final class LogUtils {

    private LogUtils() {
    }

    /** Debug. */
    public static void d(Object... contents) {
        log(Log.DEBUG, contents);
    }

    /** Error. */
    public static void e(Object... contents) {
        log(Log.ERROR, contents);
    }

    /** Info. */
    public static void i(Object... contents) {
        log(Log.INFO, contents);
    }

    /** Verbose. */
    public static void v(Object... contents) {
        log(Log.VERBOSE, contents);
    }

    private static void log(int priority, Object... contents) {
        StringBuilder message = new StringBuilder();
        for (Object content : contents) {
            if (message.length() > 0) {
                message.append(", ");
            }
            message.append(content);
        }
        StackTraceElement caller = new Throwable().getStackTrace()[2];
        String tag = caller.getClassName().substring(caller.getClassName().lastIndexOf('.') + 1);
        Log.println(priority, tag, message.toString());
    }
}
