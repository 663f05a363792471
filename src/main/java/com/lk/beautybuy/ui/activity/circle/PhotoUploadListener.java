/*
 * Upload result handler that chains photo uploads one at a time. Each success records the uploaded
 * name and then either submits the post or starts compressing the next photo.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.utils.OssUploader;

class PhotoUploadListener implements OssUploader.UploadListener {
    final PhotoUploadThread thread;

    PhotoUploadListener(PhotoUploadThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String name) {
        thread.activity.imagePaths.add(name);
        // The post is submitted when the number of uploaded names equals the photo layout's item
        // count; for example, with 3 photos it submits after the third success.
        if (thread.activity.imagePaths.size() == thread.activity.mPhotoLayout.getItemCount()) {
            thread.activity.submitRelease();
        } else {
            thread.activity.compressPhoto(thread.index + 1);
        }
    }

    @Override
    public void onProgress(int curr) {

    }
}
