// Stand-in for SmartRefreshLayout 1.1 DensityUtil under its obfuscated name layout.c.c_2: the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout.c;

import android.content.res.Resources;

/** a = dp to px, by the system display density. */
public class c_2 {

    public static int a(float dpValue) {
        return (int) (0.5f + dpValue * Resources.getSystem().getDisplayMetrics().density);
    }
}
