/*
 * Background thread that uploads one photo. It first initializes the OSS uploader with the
 * activity's token JSON, then uploads the file at path and keeps its index so the listener can
 * move on to index + 1.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.utils.OssUploader;

class PhotoUploadThread extends Thread {
    final CircleReleaseActivity activity;
    final String path;
    final int index;

    PhotoUploadThread(CircleReleaseActivity activity, String path, int index) {
        this.activity = activity;
        this.path = path;
        this.index = index;
    }

    @Override
    public void run() {
        OssUploader.getInstance().initWithToken(activity.getApplicationContext(), activity.extraJson);
        OssUploader.getInstance().uploadImageWithKey(path, new PhotoUploadListener(this));
    }
}
