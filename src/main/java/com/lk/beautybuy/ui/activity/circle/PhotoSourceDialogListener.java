/*
 * Handles the choice in the release screen's photo source dialog. Option 0 captures a new photo
 * into a timestamped file; any other option configures and opens the Matisse image picker with
 * request code 2002.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.content.DialogInterface;

import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.ImageSizeFilter;
import com.lk.beautybuy.utils.ImageStorage;
import com.lk.beautybuy.utils.glide.GlideImageEngine;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.a_2;
import com.zhihu.matisse.b_2;

/**
 * 添加图片
 */
class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    final CircleReleaseActivity activity;

    PhotoSourceDialogListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            // The path is stored on the activity before the capture starts. It sits under the
            // image directory and is named with the current time in milliseconds.
            activity.cameraPath = ImageStorage.INSTANCE.getImageDir() + "/" + System.currentTimeMillis() + ".jpg";
            AppUtils.startImageCapture(activity, activity.cameraPath, 2001);
        } else {
            b_2 selectionCreator = a_2.a(activity)
                    .a(MimeType.ofImage());
            selectionCreator.d(R.style.ChoosePic);
            // The argument is 9 minus the items already in mPhotoLayout, for example 6 when three
            // are present.
            selectionCreator.b(9 - activity.mPhotoLayout.getItemCount());
            selectionCreator.a(new ImageSizeFilter(320, 320, 5242880));
            selectionCreator.c(-1);
            selectionCreator.a(true);
            selectionCreator.a(0.85f);
            selectionCreator.a(new GlideImageEngine());
            selectionCreator.a(2002);
        }
    }
}
