/*
 * Takes the token reply for GlobalAddOrModifyActivity and stores the parsed data as requestJson.
 * Only then does it start an UploadThread, which reads requestJson and croppedFile from the
 * activity.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.api.ResponseHelper;
import com.lk.beautybuy.listener.NetCallback;

class JsonResponseHandler extends NetCallback {
    final GlobalAddOrModifyActivity activity;

    JsonResponseHandler(GlobalAddOrModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        try {
            this.activity.requestJson = ResponseHelper.parseResponseData(response);
            new UploadThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
