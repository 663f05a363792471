/*
 * Handles the server's reply to a video release: it reads status and result, finishes the screen
 * on success, otherwise shows the server message or re-enables the release button, and dismisses
 * tipDialog on each path, errors included.
 */
package com.lk.beautybuy.ui.video;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.NetCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Call;

class ReleaseResponseListener extends NetCallback {
    final VideoReleaseActivity activity;

    ReleaseResponseListener(VideoReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            int status = jsonObject.getInt("status");
            // A missing status or result throws into the catch, which only logs and dismisses the
            // dialog, leaving the button state unchanged.
            JSONObject result = jsonObject.getJSONObject("result");
            // status 0 or 1001: published
            if (status == 0 || status == 1001) {
                activity.videoUrl = result.getString("id");

                activity.finish();

                // After finishing, a success report goes out through RequestHelper, and an
                // EventBus post of Integer 1 notifies any subscribers.
                RequestHelper.getInstance().report("videouploadserver", RequestHelper.getInstance().getUserId(), 200L, "UploadUGCVideo Sucess", new UploadResultCallback(this));
                EventBus.getDefault().post(Integer.valueOf(1));
                activity.finish();
            } else if (status == 1002) {
                ToastUtils.showShort(result.getString("message"));
            } else {
                // Statuses other than 0, 1001 and 1002 restore the red background and enable the
                // button so the user can retry; only 2001 and 3001 also toast the server message.
                activity.btn_release.setBackgroundResource(R.drawable.bg_red_e3294d_r25);
                activity.btn_release.setEnabled(true);
                if (status == 2001 || status == 3001) {
                    ToastUtils.showShort(result.getString("message"));
                }
            }
            activity.tipDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            activity.tipDialog.dismiss();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        super.onError(call, e, id);
        activity.tipDialog.dismiss();
    }
}
