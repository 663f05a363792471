// Stand-in for LiteAVSDK's TXLog: logs through android.util.Log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
