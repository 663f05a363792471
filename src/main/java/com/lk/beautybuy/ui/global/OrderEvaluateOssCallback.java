/*
 * Parses the OSS credentials response into the evaluate activity's ossInfo, then starts the photo
 * upload chain at the first photo.
 */
package com.lk.beautybuy.ui.global;

import com.blankj.utilcode.util.GsonUtils;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.OssInfoBean;

class OrderEvaluateOssCallback extends NetCallback {
  final GlobalOrderEvaluateActivity activity;

  OrderEvaluateOssCallback(GlobalOrderEvaluateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDataLoaded(String data, int id) {
    if (data == null) {
      return;
    }

    this.activity.ossInfo = GsonUtils.fromJson(data, OssInfoBean.class);
    // Uploading starts only after ossInfo is set, because each upload thread reads it.
    this.activity.uploadPhoto(0);
  }
}
