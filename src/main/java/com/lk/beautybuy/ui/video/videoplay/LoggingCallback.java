/*
 * HTTP callback that only logs whether the call failed or got a response, under the activity's
 * tag. On a response it closes the body so the connection is released.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LoggingCallback implements Callback {

    final TCVodPlayerActivity activity;

    LoggingCallback(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i(TCVodPlayerActivity.TAG, "onFailure");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Log.i(TCVodPlayerActivity.TAG, "onResponse");
        response.body().close();
    }
}
