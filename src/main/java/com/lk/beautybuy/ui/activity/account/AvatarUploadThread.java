/*
 * Runs the avatar upload on a background thread. It sets up OssUploader with the requestParams
 * that UserAvatarSaveCallback stored on the activity, then uploads the cropped image file and
 * reports the result to AvatarUploadListener.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.utils.OssUploader;

import org.json.JSONObject;

class AvatarUploadThread extends Thread {
    final UserAvatarSaveCallback task;

    AvatarUploadThread(UserAvatarSaveCallback task){
        this.task = task;
    }

    @Override
    public void run() {
        final JSONObject requestParams = task.activity.requestParams;

        // initWithToken runs before uploadImage on the same thread, so the upload starts only
        // after the uploader has been set up.
        OssUploader.getInstance().initWithToken(task.activity.getApplicationContext(), requestParams);

        OssUploader.getInstance().uploadImage(task.activity.cropImageFile.getAbsolutePath(), new AvatarUploadListener(this));
    }
}
