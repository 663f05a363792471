/*
 * Reacts to the result of the camera and storage permission request on the release screen.
 * Granting opens the photo source dialog; a refusal or a denial shows the same go-to-settings
 * dialog.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.PermissionHelper;

/**
 * 添加图片所需权限
 */
class PermissionListener implements PermissionHelper.PermissionCallback {
    final CircleReleaseActivity activity;

    PermissionListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.showPhotoSourceDialog();
    }

    @Override
    public void onPermissionsRefused() {
        AppUtils.showGoSettingsDialog(activity, "从相册中获取图片或拍照需要相机和存储权限");
    }

    @Override
    public void onPermissionsDenied(String[] permissions) {
        AppUtils.showGoSettingsDialog(activity, "从相册中获取图片或拍照需要相机和存储权限");
    }
}
