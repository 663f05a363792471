package com.lk.beautybuy.ui.activity.account;

/**
 * Parses upload parameters, then starts the avatar upload.
 */
class UserAvatarSaveCallback extends com.lk.beautybuy.listener.NetCallback {
    final UserAvatarActivity activity;

    UserAvatarSaveCallback(UserAvatarActivity userAvatarActivity) {
        this.activity = userAvatarActivity;
    }

    @Override
    public void onResponse(String result, int responseId) {
        try {
            // If parsing throws, no upload thread starts; the dialog closes and the user is told the upload failed.
            activity.requestParams = com.lk.beautybuy.api.ResponseHelper.parseResponseData(result);
            new AvatarUploadThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
            activity.uploadDialog.dismiss();
            com.blankj.utilcode.util.ToastUtils.showShort("头像上传失败");
        }
    }
}
