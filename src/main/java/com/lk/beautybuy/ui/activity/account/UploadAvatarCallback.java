/*
 * Handles the reply to the member update that carries the new avatar key. It reaches the activity
 * through listener, then thread, then task. Status 1002 shows the message, posts a RefreshEvent,
 * dismisses the upload dialog and finishes the activity. Other statuses dismiss the dialog and
 * show the message only for 2001 or 3001.
 */
package com.lk.beautybuy.ui.activity.account;

import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class UploadAvatarCallback extends NetCallback {
    final AvatarUploadListener listener;

    UploadAvatarCallback(AvatarUploadListener listener){
        this.listener = listener;
    }

    @Override
    public void onResponse(String result, int id) {
        try {
            final JSONObject jsonObject = new JSONObject(result);
            final int status = jsonObject.getInt("status");
            // Only 1002 closes the activity. Every other status, and the parse failure below,
            // leaves the user on the avatar screen.
            if (status == 1002) {
                ToastUtils.showShort(jsonObject.getString("message"));
                EventBus.getDefault().post(new RefreshEvent("true"));
                listener.thread.task.activity.uploadDialog.dismiss();
                listener.thread.task.activity.finish();
            } else {
                listener.thread.task.activity.uploadDialog.dismiss();
                // Statuses other than 1002, 2001 and 3001 close the dialog without any message.
                if(status ==2001||status ==3001){
                    ToastUtils.showShort(jsonObject.getString("message"));
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            // A parse failure also closes the dialog, then shows a fixed upload-failed toast in
            // place of a server message.
            listener.thread.task.activity.uploadDialog.dismiss();
            ToastUtils.showShort("头像上传失败");
        }

        // This cleanup runs after every branch, including the JSON failure. It first deletes the
        // MediaStore row whose DATA column equals the crop file's absolute path, then deletes the
        // file itself.
        listener.thread.task.activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{listener.thread.task.activity.cropImageFile.getAbsolutePath()});

        listener.thread.task.activity.cropImageFile.delete();
    }
}
