/*
 * Runs one evaluation photo upload off the main thread. It sets up the uploader from the
 * activity's OSS info, then uploads the file, and the callback gets this index.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

class ImageUploadThread extends Thread {
  final GlobalOrderEvaluateActivity activity;
  final String imagePath;
  final int index;

  ImageUploadThread(GlobalOrderEvaluateActivity activity, String imagePath, int index) {
    this.activity = activity;
    this.imagePath = imagePath;
    this.index = index;
  }

  public void run() {
    // The uploader is set up again on every run from ossInfo, so ossInfo must be loaded before the
    // first thread starts.
    OssUploader.getInstance().initWithBean(this.activity.getApplicationContext(), this.activity.ossInfo.getResult());
    OssUploader.uploadImageWithKey(this.imagePath, new ImageUploadCallback(this));
  }
}
