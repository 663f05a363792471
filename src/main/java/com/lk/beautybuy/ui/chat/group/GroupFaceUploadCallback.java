/*
 * Runs after an OSS upload finishes: it converts the returned URL with BitmapUtil.getImageUrl,
 * stores it in the activity's faceUrl, and passes it to the group info layout, while progress
 * updates are ignored.
 */
package com.lk.beautybuy.ui.chat.group;

import com.lk.beautybuy.utils.BitmapUtil;
import com.lk.beautybuy.utils.OssUploader;

class GroupFaceUploadCallback implements OssUploader.UploadListener {
  final ChatGroupInfoActivity activity;

  GroupFaceUploadCallback(ChatGroupInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgress(int per) {
  }

  @Override
  public void onSuccess(String ossUrl) {
    activity.faceUrl = BitmapUtil.getImageUrl(ossUrl);
    activity.groupInfoLayout.updateModifyGroupInfoFace(activity.faceUrl);
  }
}
