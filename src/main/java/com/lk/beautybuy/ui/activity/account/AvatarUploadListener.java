/*
 * Receives the result of the avatar image upload. On success it stores the returned key on the
 * activity as avatarKey and sends it, together with the current nickname and signature, to
 * ShopApi.updateMember, whose reply goes to UploadAvatarCallback. Progress reports are ignored.
 */
package com.lk.beautybuy.ui.activity.account;

import com.lk.beautybuy.utils.OssUploader;

class AvatarUploadListener implements OssUploader.UploadListener {
    final AvatarUploadThread thread;

    AvatarUploadListener(AvatarUploadThread avatarUploadThread){
        this.thread = avatarUploadThread;
    }

    @Override
    public void onProgress(int currentSize) {
    }

    @Override
    public void onSuccess(String key) {
        // The key is stored before the call because updateMember reads it back from the activity
        // field.
        thread.task.activity.avatarKey = key;
        com.lk.beautybuy.api.ShopApi.updateMember(thread.task.activity.nickname,null,thread.task.activity.avatarKey,
                null,thread.task.activity.signature,null,null,
                null,new UploadAvatarCallback(this));
    }
}
