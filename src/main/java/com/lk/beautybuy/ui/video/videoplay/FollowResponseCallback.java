/*
 * Reports the outcome of the follow request by showing the server's "message" field as a short
 * toast, whatever the status is.
 */
package com.lk.beautybuy.ui.video.videoplay;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.NetCallback;

class FollowResponseCallback extends NetCallback {
    final FollowClickListener followClick;

    FollowResponseCallback(FollowClickListener followClick) {
        this.followClick = followClick;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getInt("status") == 0) {
                ToastUtils.showShort(jsonObject.getString("message"));
            } else {
                ToastUtils.showShort(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON, or a missing status or message key, throws JSONException, which is
            // only printed, so no toast appears.
            e.printStackTrace();
        }
    }
}
