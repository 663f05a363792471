package com.lk.beautybuy.ui.activity.webpage;

import android.content.Context;

import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

/**
 * The coupon page (route APP.coupon) in the in-app browser; its pay button reaches the app's
 * coupon pay dialog through the page bridge.
 */
public class CouponWebActivity extends X5WebExplorerActivity {

    public static void start(Context context, String url) {
        start(context, CouponWebActivity.class, url);
    }
}
