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
            // If parsing throws, no upload thread starts and the error is only printed.
            activity.requestParams = com.lk.beautybuy.api.ResponseHelper.parseResponseData(result);
            new AvatarUploadThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
