/*
 * Completes OssUploader.init: the server response is parsed to its data JSON and handed to
 * initWithToken, which builds the OSS client from it.
 */
package com.lk.beautybuy.utils;

import android.content.Context;

import com.lk.beautybuy.api.ResponseHelper;
import com.lk.beautybuy.listener.NetCallback;

import org.json.JSONObject;

class StsResponseCallback extends NetCallback {
    final OssUploader uploader;
    final Context context;
    StsResponseCallback(OssUploader uploader, Context context) {
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public void parseNetworkResponse(String response, int statusCode) {
        JSONObject js = ResponseHelper.parseResponseData(response);
        uploader.initWithToken(context, js);
    }
}
