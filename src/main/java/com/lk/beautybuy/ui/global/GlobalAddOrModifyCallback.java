/*
 * Parses the response data into the activity's requestJson and then starts the upload thread that
 * reads it, so requestJson must be set before the thread starts.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.api.ResponseHelper;
import com.lk.beautybuy.listener.NetCallback;

class GlobalAddOrModifyCallback extends NetCallback {
    final GlobalAddOrModifyActivity activity;

    GlobalAddOrModifyCallback(GlobalAddOrModifyActivity globalAddOrModifyActivity) {
        this.activity = globalAddOrModifyActivity;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        try {
            this.activity.requestJson = ResponseHelper.parseResponseData(response);
            new ResourceLoadThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
