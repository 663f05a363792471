// Stand-in for the TUIKit fork's TUIBasicLibUtils: whether the app is a debuggable build.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class TUIBasicLibUtils {
    public static boolean isDebug() {
        Context context = TUIKit.getAppContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
