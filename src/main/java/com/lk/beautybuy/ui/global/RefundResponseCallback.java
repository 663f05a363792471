/*
 * Stores the parsed response data in the activity's extraJson, then starts the photo upload at
 * index 0. The field is set before the upload begins, and a parse failure prints its trace and
 * stops the upload.
 */
package com.lk.beautybuy.ui.global;

import com.lk.beautybuy.api.ResponseHelper;
import com.lk.beautybuy.listener.NetCallback;

class RefundResponseCallback extends NetCallback {
    final GlobalRefundActivity activity;

    RefundResponseCallback(GlobalRefundActivity globalRefundActivity) {
        this.activity = globalRefundActivity;
    }

    @Override
    public void parseNetworkResponse(String response, int id) {
        try {
            this.activity.extraJson = ResponseHelper.parseResponseData(response);
            this.activity.uploadPhoto(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
