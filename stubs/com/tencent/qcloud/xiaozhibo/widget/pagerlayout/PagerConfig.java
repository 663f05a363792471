// Stand-in for the xiaozhibo demo module's PagerConfig: the paged grid's log switch, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.pagerlayout;

import android.util.Log;

public class PagerConfig {
    private static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }

    static void log(String message) {
        if (showLog) {
            Log.i("PagerGrid", message);
        }
    }
}
