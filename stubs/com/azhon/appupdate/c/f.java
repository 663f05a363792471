// Stand-in for AppUpdate 2.x, obfuscated ScreenUtil (c.f): the member this app calls, written from its callers.
package com.azhon.appupdate.c;

import android.content.Context;

public final class f {
    private f() {
    }

    /** getWith: the screen width in pixels. */
    public static int a(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
