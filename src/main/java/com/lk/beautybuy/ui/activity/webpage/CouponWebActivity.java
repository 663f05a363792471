/*
 * Web page screen opened with a URL under the EXTRA_URL extra. It also adds a red 领券 button to the
 * top bar that opens PrefKeys.couponUrlKey in a plain X5WebExplorerActivity.
 */
package com.lk.beautybuy.ui.activity.webpage;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CouponWebActivity extends X5WebExplorerActivity {
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CouponWebActivity.class);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void initTopBar(QMUITopBarLayout mTopBar) {
        // The button returned by mTopBar.b gets the id topbar_webview_r1, and its click starts a
        // new X5WebExplorerActivity rather than reloading this page.
        Button rightView = mTopBar.b("领券", R.id.topbar_webview_r1);
        rightView.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        rightView.setOnClickListener(view1 -> X5WebExplorerActivity.start(activity, PrefKeys.couponUrlKey));
    }
}
