/*
 * Opens a photo preview screen when an image inside the goods detail HTML content is tapped. It
 * reaches the activity through the GoodsDetailCallback that created it.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.os.Environment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.lk.beautybuy.utils.ImageDownloader;

import java.io.File;

class PhotoPreviewListener implements ImageDownloader.DownloadListener {
  final GoodsDetailCallback callback;

  PhotoPreviewListener(GoodsDetailCallback goodsDetailCallback) {
    this.callback = goodsDetailCallback;
  }

  @Override
  public void onImageClick(String str) {
    // The builder a_2 receives a folder named MWSPhotoPickerDownload under external storage and
    // the tapped image string. Its a() result is the Intent that gets started.
    BGAPhotoPreviewActivity.a_2 intentBuilder = new BGAPhotoPreviewActivity.a_2(this.callback.activity);
    intentBuilder.a(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
    intentBuilder.a(str);
    this.callback.activity.startActivity(intentBuilder.a());
  }
}
