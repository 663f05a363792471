// Stand-in for AppUpdate 2.x, obfuscated ApkUtil (c.a_2): the member this app calls, written from its callers.
package com.azhon.appupdate.c;

import android.content.Context;
import android.content.pm.PackageManager;

public final class a_2 {
    private a_2() {
    }

    /** getVersionCode: the installed version code of this app, 0 if unknown. */
    @SuppressWarnings("deprecation")
    public static long a(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
