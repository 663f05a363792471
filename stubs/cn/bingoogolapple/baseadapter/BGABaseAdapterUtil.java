// Stand-in for BGABaseAdapter 1.2.9 (BGABaseAdapterUtil): the member this app calls, written from its callers.
package cn.bingoogolapple.baseadapter;

import android.content.res.Resources;

public final class BGABaseAdapterUtil {
    private BGABaseAdapterUtil() {
    }

    /** Converts dp to pixels with the screen density. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
