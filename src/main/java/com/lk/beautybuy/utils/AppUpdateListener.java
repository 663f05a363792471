/*
 * Reacts to a click in the update dialog by opening the download address with whatever app handles
 * an ACTION_VIEW of that URL. An empty address, or an address that no app can open, produces a
 * short toast instead of opening anything.
 */
package com.lk.beautybuy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.azhon.appupdate.listener.OnButtonClickListener;
import com.lk.beautybuy.api.PrefKeys;

/**
 * Update dialog buttons: id 0 (the update button) opens the new version's download address from
 * the app config; other ids do nothing.
 */
class AppUpdateListener implements OnButtonClickListener {
    final Context context;

    AppUpdateListener(Context context) {
        this.context = context;
    }

    @Override
    public void a(int id) {
        if (id != 0) {
            return;
        }
        // The value of PrefKeys.androidDownloadUrlKey is itself used as the address.
        String url = PrefKeys.androidDownloadUrlKey;
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开下载地址", Toast.LENGTH_SHORT).show();
        }
    }
}
