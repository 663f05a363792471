package com.lk.beautybuy.ui.chat;

import com.lk.beautybuy.utils.OssUploader.UploadListener;

class ImageUploadCallback implements UploadListener {
    final ChatComplaintSubmitActivity activity;

    ImageUploadCallback(ChatComplaintSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String uri) {
        // Each finished upload appends its URI after a comma, in the order uploads complete.
        activity.imagePaths = activity.imagePaths + "," + uri;
    }

    @Override
    public void onProgress(int progress) {

    }
}
