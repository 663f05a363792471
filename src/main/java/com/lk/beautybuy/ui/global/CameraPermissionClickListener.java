/*
 * Click handler that calls takePhoto on GlobalAddOrModifyActivity. On Android 6.0 and later it
 * first requires both camera and external-storage-read permission.
 */
package com.lk.beautybuy.ui.global;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class CameraPermissionClickListener implements View.OnClickListener {
  final GlobalAddOrModifyActivity activity;

  CameraPermissionClickListener(GlobalAddOrModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // If either permission is missing, both are requested together with request code 5 and the
    // click returns early. On that click takePhoto is not called and bottomSheetLayout.a() is
    // skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      //判断是否有相机权限
      if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
              || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        //申请相机权限
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 5);
        return;
      } else {
        activity.takePhoto();
      }
    } else {
      //低于6.0的手机不要权限处理，可以直接打开
      activity.takePhoto();
    }
    // Reached only after takePhoto has run, either on the granted branch or on releases before
    // 6.0.
    activity.bottomSheetLayout.a();
  }
}
