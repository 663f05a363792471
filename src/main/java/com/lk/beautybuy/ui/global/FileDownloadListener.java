/*
 * Upload listener that ignores progress. On success it stores the returned string in the
 * activity's backPhotoUrl, reaching the activity through the thread and the callback that own this
 * listener.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

class FileDownloadListener implements OssUploader.UploadListener {
    final ResourceLoadThread owner;

    FileDownloadListener(ResourceLoadThread resourceLoadThread) {
        this.owner = resourceLoadThread;
    }

    @Override
    public void onProgress(int i) {
    }

    @Override
    public void onSuccess(String str) {
        this.owner.owner.activity.backPhotoUrl = str;
    }
}
