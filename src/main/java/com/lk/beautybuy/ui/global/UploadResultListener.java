/*
 * Receives the result of the image upload that UploadThread starts. Progress reports are ignored,
 * and on success the returned URL is stored as frontPhotoUrl on GlobalAddOrModifyActivity through
 * the thread's handler.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

class UploadResultListener implements OssUploader.UploadListener {
    final UploadThread uploadThread;

    UploadResultListener(UploadThread uploadThread) {
        this.uploadThread = uploadThread;
    }

    @Override
    public void onProgress(int currentSize) {
    }

    @Override
    public void onSuccess(String uploadedImageUrl) {
        this.uploadThread.handler.activity.frontPhotoUrl = uploadedImageUrl;
    }
}
