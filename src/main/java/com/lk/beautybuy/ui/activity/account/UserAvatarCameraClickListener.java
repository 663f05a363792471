/*
 * Starts a camera capture for the avatar. On API 23 and above, if either CAMERA or
 * READ_EXTERNAL_STORAGE is not granted, it requests both with request code 5 and returns.
 * Otherwise it calls takePhoto and then bottomSheetLayout.a().
 */
package com.lk.beautybuy.ui.activity.account;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class UserAvatarCameraClickListener implements View.OnClickListener {
    final UserAvatarActivity activity;

    UserAvatarCameraClickListener(UserAvatarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The check fails if either permission is missing, and both are then requested
            // together, even if one was already granted.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 5);

                // Returning here skips both takePhoto and bottomSheetLayout.a().
                return;
            }
            activity.takePhoto();
        } else {
            // Below API 23, permissions are granted at install time, so no runtime check runs.
            activity.takePhoto();
        }
        activity.bottomSheetLayout.a();
    }
}
