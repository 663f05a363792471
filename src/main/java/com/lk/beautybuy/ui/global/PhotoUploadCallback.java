/*
 * Reacts to one finished photo upload in the refund flow. The URL is added to the activity's
 * photoUrls, and then either the refund is submitted, once the URLs match the photo count, or the
 * photo at the next index is uploaded.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

class PhotoUploadCallback implements OssUploader.UploadListener {
  final PhotoUploadThread uploadTask;

  PhotoUploadCallback(PhotoUploadThread uploadTask) {
    this.uploadTask = uploadTask;
  }

  @Override
  public void onSuccess(String url) {
        uploadTask.activity.photoUrls.add(url);
    // Example: with 3 photos, the successes at index 0 and 1 leave 2 URLs, so index 2 is uploaded
    // next. Its success makes 3 and submits.
    if (uploadTask.activity.photoUrls.size() == uploadTask.activity.mPhotosSnpl.getItemCount()) {
      uploadTask.activity.submitRefund();
    } else {
      uploadTask.activity.uploadPhoto(uploadTask.index+1);
    }
  }

  @Override
  public void onProgress(int progress) {
  }
}
