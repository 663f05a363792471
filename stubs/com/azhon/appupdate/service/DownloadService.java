// Stand-in for AppUpdate 2.x (DownloadService): downloading an APK is not done here; requests are recorded and reported.
package com.azhon.appupdate.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Started with the APK address in EXTRA_APK_URL, it records the address (see requests()), reports through its
 * listener that nothing was downloaded, and stops.
 */
public class DownloadService extends Service implements OnDownloadListener {
    public static final String EXTRA_APK_URL = "apk_url";
    private static final String TAG = "DownloadService";
    private static final List<String> REQUESTS = new ArrayList<>();

    /** The APK addresses asked for so far, oldest first. */
    public static List<String> requests() {
        synchronized (REQUESTS) {
            return Collections.unmodifiableList(new ArrayList<>(REQUESTS));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String apkUrl = intent == null ? null : intent.getStringExtra(EXTRA_APK_URL);
        synchronized (REQUESTS) {
            REQUESTS.add(apkUrl);
        }
        error(apkUrl, "APK downloads are not carried out in this build");
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public void error(String apkUrl, String reason) {
        Log.w(TAG, "download of " + apkUrl + " not done: " + reason);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
