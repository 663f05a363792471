/*
 * Network callback that reads result.signature from the JSON response into
 * VideoReleaseActivity.signature, where RegisterReceiverTask later picks it up. It then reports a
 * videosign event with the user id and code 200.
 */
package com.lk.beautybuy.ui.video;

import org.json.JSONException;
import org.json.JSONObject;

import com.lk.beautybuy.listener.NetCallback;

class SignatureListener extends NetCallback {
    final VideoReleaseActivity activity;

    SignatureListener(VideoReleaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, int code) {
        // If parsing fails, activity.signature keeps its previous value and the report below is
        // not sent.
        try {
            JSONObject jsonObject = new JSONObject(result).getJSONObject("result");
            activity.signature = jsonObject.getString("signature");
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // The report is sent only after the signature has been stored, and SignRequestCallback
        // handles its response.
        RequestHelper.getInstance().reportEvent("videosign", RequestHelper.getInstance().getUserId(), 200L, "获取签名成功", new SignRequestCallback(this));
    }
}
