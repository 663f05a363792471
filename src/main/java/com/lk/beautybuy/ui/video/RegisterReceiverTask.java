/*
 * Runnable that starts a video upload and then listens for connectivity changes. It reuses the
 * activity's upload manager or creates one, and makes the activity its listener. It then publishes
 * the activity's current signature, video path and cover path. Finally it registers the network
 * receiver. The signature is read when run executes, so SignatureListener must have stored it
 * before then.
 */
package com.lk.beautybuy.ui.video;

import android.content.IntentFilter;

import com.lk.beautybuy.ui.video.upload.UploadParams;
import com.lk.beautybuy.ui.video.publish.VideoUploadManager;

class RegisterReceiverTask implements Runnable {
    final VideoReleaseActivity activity;

    RegisterReceiverTask(VideoReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.publisher == null) {
            // Created once with the current user id and reused on later runs.
            activity.publisher = new VideoUploadManager(activity.getApplicationContext(), RequestHelper.getInstance().getUserId());
        }

        activity.publisher.setListener(activity);
        UploadParams uploadParams = new UploadParams();
        uploadParams.signature = activity.signature;
        uploadParams.videoPath = activity.videoPath;
        uploadParams.coverPath = activity.coverPath;
        activity.publisher.publishVideo(uploadParams);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        if (activity.netChangeReceiver == null) {
            activity.netChangeReceiver = activity.new NetchangeReceiver();
        }
        // The receiver is registered on the application context, so it has to be unregistered
        // through that same context.
        activity.getApplicationContext().registerReceiver(activity.netChangeReceiver, intentFilter);
    }
}
