package com.lk.beautybuy.ui.activity.webpage;

import android.content.Context;

import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

/**
 * A plain web page opened in a browser page of its own (the affiliate buy flow opens the page the
 * server answers with status 4002).
 */
public class OpenWebActivity extends X5WebExplorerActivity {

    public static void start(Context context, String url) {
        start(context, OpenWebActivity.class, url);
    }
}
