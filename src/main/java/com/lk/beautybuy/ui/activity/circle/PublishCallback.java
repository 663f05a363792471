/*
 * Handles the publish response on the release screen. Status 0 stores the returned id in tagText
 * and finishes the activity. Any other status resets the submit button's background, disables the
 * button, and shows the message for 2001 or 3001.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONObject;

/**
 * 发布
 */
class PublishCallback extends NetCallback {
    final CircleReleaseActivity activity;

    PublishCallback(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(String response, int id) {
        try {
            JSONObject obj = new JSONObject(response);
            int status = obj.getInt("status");
            if (status == 0) {
                // getJSONObject and getString throw if result or id is missing. The catch below
                // then prints the error, and the screen stays open.
                JSONObject resu = obj.getJSONObject("result");
                activity.tagText = resu.getString("id");
                activity.finish();
                if (status == 1002) {
                    ToastUtils.showShort(obj.getString("message"));
                }
            } else {
                activity.btn_submit.setBackgroundResource(R.drawable.bg_red_e3294d_r25);
                activity.btn_submit.setEnabled(false);
                if (status == 2001 || status == 3001) {
                    ToastUtils.showShort(obj.getString("message"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(okhttp3.Call call, Exception e, int id) {
        super.onError(call, e, id);
    }
}
