/*
 * Posts a generic "new message" notification that opens the app's launch screen when tapped. show
 * makes sure the channel exists, builds the launch PendingIntent and posts under a fresh id.
 * createChannel is also called on its own to prepare the channel ahead of time. The notification
 * text is fixed, and show uses its context argument rather than the stored fields.
 */
package com.lk.beautybuy.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.tencent.imsdk.TIMMessage;

/**
 * 新消息通知：收到一条 IM 消息时在通知栏提示，点击打开应用。
 * The text does not show the message's content, only that one has arrived.
 */
public class ThirdPushHandler {

    static final String CHANNEL_ID = "new_message";

    /**
     * Static, so ids count up across all instances; it starts again at 1 when the process
     * restarts.
     */
    private static int nextId = 1;

    final Context context;
    final TIMMessage message;

    public ThirdPushHandler(Context context, TIMMessage message) {
        this.context = context;
        this.message = message;
    }

    /**
     * Posts one notification; each call adds a new one.
     */
    public void show(Context context, int iconRes) {
        // Must run before posting, because on Android 8 and later a notification sent to a channel
        // that does not exist is not shown.
        createChannel(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity; an
        // empty intent is used instead.
        if (launch == null) {
            launch = new Intent();
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Android 12 and later require a mutability flag. FLAG_UPDATE_CURRENT with request code 0
        // means every notification shares one PendingIntent, refreshed on each call.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, launch, flags);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(iconRes)
                .setContentTitle(appName)
                .setContentText("您收到了一条新消息")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // The post-increment gives the first notification id 1 and the next one 2, so a new
            // post never replaces an earlier one.
            manager.notify(nextId++, builder.build());
        }
    }

    /**
     * The channel new-message notifications go to (Android 8 and later).
     */
    static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creates the channel only once; later calls find it and create nothing.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "新消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
