/*
 * Starts a gallery pick for the avatar. On API 23 and above, if either CAMERA or
 * READ_EXTERNAL_STORAGE is not granted, it requests both with request code 5 and returns.
 * Otherwise it calls chooseFromGallery and then bottomSheetLayout.a().
 */
package com.lk.beautybuy.ui.activity.account;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

class UserAvatarGalleryClickListener implements View.OnClickListener {
    final UserAvatarActivity activity;

    UserAvatarGalleryClickListener(UserAvatarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The gallery path checks CAMERA as well as READ_EXTERNAL_STORAGE, and both must be
            // granted to go on.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 5);
                // Returning here skips both chooseFromGallery and bottomSheetLayout.a().
                return;
            }
            activity.chooseFromGallery();
        } else {
            // Below API 23, permissions are granted at install time, so no runtime check runs.
            activity.chooseFromGallery();
        }
        activity.bottomSheetLayout.a();
    }
}
