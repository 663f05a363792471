/*
 * Thread that first initialises the shared OSS uploader with the application context and the
 * parsed requestJson, then uploads the cropped image file. The listener created for the upload
 * stores the resulting URL.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

class ResourceLoadThread extends Thread {
    final GlobalAddOrModifyCallback owner;

    ResourceLoadThread(GlobalAddOrModifyCallback globalAddOrModifyCallback) {
        this.owner = globalAddOrModifyCallback;
    }

    @Override
    public void run() {
        OssUploader.getInstance().initWithToken(this.owner.activity.getApplicationContext(), this.owner.activity.requestJson);
        OssUploader.getInstance().uploadImage(this.owner.activity.croppedFile.getAbsolutePath(), new FileDownloadListener(this));
    }
}
