/*
 * Upload listener bound to one local photo of ChatComplaintSubmitActivity; on success it records
 * the returned uri in imageKeys under that photo's path, and progress is ignored.
 */
package com.lk.beautybuy.ui.chat;

import com.lk.beautybuy.utils.OssUploader.UploadListener;

class ImageUploadCallback implements UploadListener {
    final ChatComplaintSubmitActivity activity;
    /**
     * Local path the upload came from, used as the key in imageKeys.
     */
    final String path;

    ImageUploadCallback(ChatComplaintSubmitActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSuccess(String uri) {
        // Each finished upload keeps its key under the photo's path.
        activity.imageKeys.put(path, uri);
    }

    @Override
    public void onProgress(int progress) {

    }
}
