/*
 * When an image is clicked, opens BGAPhotoPreviewActivity for that single path. The preview is
 * started from the activity held by the owning GoodsDetailDataCallback.
 */
package com.lk.beautybuy.ui.global;

import android.os.Environment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.lk.beautybuy.utils.ImageDownloader;

import java.io.File;

class PhotoPreviewCallback implements ImageDownloader.DownloadListener {

    final GoodsDetailDataCallback owner;

    PhotoPreviewCallback(GoodsDetailDataCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onImageClick(String path) {
        BGAPhotoPreviewActivity.IntentBuilder intent = new BGAPhotoPreviewActivity.IntentBuilder(owner.activity);
        // Saved images go to a fixed MWSPhotoPickerDownload folder under the external storage
        // directory.
        intent.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
        intent.previewPhoto(path);
        owner.activity.startActivity(intent.build());
    }
}
