package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

/**
 * Runs the upload off the main thread; requestJson and croppedFile must be set on the activity
 * before start.
 */
class UploadThread extends Thread {
    final JsonResponseHandler handler;

    UploadThread(JsonResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // Initialise the uploader with the returned token data, then upload the cropped image
        OssUploader.getInstance().initWithToken(this.handler.activity.getApplicationContext(), this.handler.activity.requestJson);
        OssUploader.getInstance().uploadImage(this.handler.activity.croppedFile.getAbsolutePath(), new UploadResultListener(this));
    }
}
