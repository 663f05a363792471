/*
 * Web page screen opened with a URL under the EXTRA_URL extra. Its top-bar 分享 button does its work
 * by calling into the loaded page's own script instead of through native code.
 */
package com.lk.beautybuy.ui.activity.webpage;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GroupsTeamDetailWebActivity extends X5WebExplorerActivity {
    protected Button shareButton;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, GroupsTeamDetailWebActivity.class);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void initTopBar(QMUITopBarLayout mTopBar) {
        shareButton = mTopBar.b("分享", R.id.topbar_webview_r1);
        shareButton.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        // The javascript: URL runs callGroupJS inside the current page rather than navigating
        // away, so the page that is loaded must define that function.
        shareButton.setOnClickListener(view1 -> mWebView.loadUrl("javascript:callGroupJS()"));
    }

}
