/*
 * Opens a URL in the X5 web explorer with no extra top-bar buttons; start puts the URL under
 * EXTRA_URL and launches the screen from the given Context.
 */
package com.lk.beautybuy.ui.activity.webpage;

import android.content.Context;
import android.content.Intent;

import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

public class OpenWebActivity extends X5WebExplorerActivity {

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, OpenWebActivity.class);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }
}
