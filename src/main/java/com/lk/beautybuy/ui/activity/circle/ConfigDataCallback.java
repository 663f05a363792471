/*
 * Stores the parsed data of a response on the release activity as extraJson, then starts photo
 * compression from index 0.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.api.ResponseHelper;
import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONObject;

class ConfigDataCallback extends NetCallback {
    final CircleReleaseActivity activity;

    ConfigDataCallback(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(String response, int id) {
        try {
            JSONObject json = ResponseHelper.parseResponseData(response);
            activity.extraJson = json;
            // A parse exception skips both the assignment and the compression; it is only printed.
            activity.compressPhoto(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
