// Stand-in for MPAndroidChart 3.x, obfuscated Utils (f.j): the member this app calls, written from its callers.
package com.github.mikephil.charting.f;

import android.os.Build;

public final class j {
    private j() {
    }

    /** getSDKInt */
    public static int d() {
        return Build.VERSION.SDK_INT;
    }
}
