/*
 * Opens a link through an ACTION_VIEW intent from the Context wrapped by with(). A toast tells the
 * user when the link is empty or no installed app can handle it.
 */
package com.lk.beautybuy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 功能：打开商品链接（交给能处理该链接的应用，如京东或浏览器）
 */
public class ShareHelper {

    private final Context context;

    private ShareHelper(Context context) {
        this.context = context;
    }

    public static ShareHelper with(Context context) {
        return new ShareHelper(context);
    }

    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "链接为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该链接的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
