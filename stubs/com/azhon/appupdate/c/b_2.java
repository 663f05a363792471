// Stand-in for AppUpdate 2.x, obfuscated DensityUtil (c.b_2): the member this app calls, written from its callers.
package com.azhon.appupdate.c;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    /** dip2px */
    public static float a(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
