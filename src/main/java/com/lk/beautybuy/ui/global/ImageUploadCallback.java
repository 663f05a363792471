/*
 * Continues the evaluation photo upload chain: each successful upload records its URL, then either
 * submits the comment or starts uploading the next photo.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

class ImageUploadCallback implements OssUploader.UploadListener {
  final ImageUploadThread task;

  ImageUploadCallback(ImageUploadThread task) {
    this.task = task;
  }

  public void onSuccess(String uploadedUrl) {
    this.task.activity.evaluateImages.add(uploadedUrl);
    // submit once every photo is uploaded, otherwise continue with the next one
    if (this.task.activity.evaluateImages.size() == this.task.activity.bgaMomentAddPhotos.getItemCount()) {
      this.task.activity.submitComment();
    } else {
      this.task.activity.uploadPhoto(this.task.index + 1);
    }

  }

  public void onProgress(int progress) {
  }
}
