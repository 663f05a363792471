/*
 * Opens a full-screen preview of a post's first mapped image when its picture is tapped, with
 * downloads saved to MWSPhotoPickerDownload on external storage. The intent is started from the
 * adapter's fragment.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.lk.beautybuy.ui.bean.CircleBean;

import java.io.File;

class PhotoPreviewClickListener implements View.OnClickListener {
    final CircleAdapter2 adapter;
    final CircleBean bean;

    PhotoPreviewClickListener(CircleAdapter2 adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The guard keeps get(0) below from failing on an empty list; any later images in the post
        // are never previewed.
        if (bean.mapThumbInfo().isEmpty()) {
            return;
        }
        BGAPhotoPreviewActivity.IntentBuilder photoPreviewIntentBuilder = new BGAPhotoPreviewActivity.IntentBuilder(adapter.context);
        // 保存图片的目录
        photoPreviewIntentBuilder.saveImgDir(
                new File(Environment.getExternalStorageDirectory(),
                        "MWSPhotoPickerDownload"));
        // A post without images opens no preview.
        photoPreviewIntentBuilder.previewPhoto(bean.mapThumbInfo().get(0).bigImageUrl);
        Intent photoPickerPreviewIntent = photoPreviewIntentBuilder.build();
        adapter.fragment.startActivity(photoPickerPreviewIntent);
    }
}
