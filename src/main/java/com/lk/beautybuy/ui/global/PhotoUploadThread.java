/*
 * Runs one photo upload on its own thread. It sets up the shared OssUploader with the activity's
 * extraJson and uploads photoPath, passing itself to PhotoUploadCallback so the callback can reach
 * the activity and this photo's index.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.utils.OssUploader;

class PhotoUploadThread extends Thread {
  final GlobalRefundActivity activity;
  final String photoPath;
  final int index;

  PhotoUploadThread(GlobalRefundActivity activity, String photoPath, int index) {
    this.activity = activity;
    this.photoPath = photoPath;
    this.index = index;
  }

  @Override
  public void run() {
    // initWithToken runs again before each upload, so every photo uses the extraJson content
    // present at that moment.
    OssUploader.getInstance().initWithToken(activity.getApplicationContext(), activity.extraJson);
    OssUploader.getInstance().uploadImageWithKey(photoPath, new PhotoUploadCallback(this));
  }
}
