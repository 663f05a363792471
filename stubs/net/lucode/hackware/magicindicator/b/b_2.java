// Stand-in for MagicIndicator 1.5 UIUtil under its obfuscated name b.b_2: the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.b;

import android.content.Context;

/** a = dip to px. */
public class b_2 {

    public static int a(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
