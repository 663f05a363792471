/*
 * HTTP callback whose result is not used. Failures are ignored, and each successful response is
 * closed at once so its connection is released.
 */
package com.lk.beautybuy.ui.video.videoplay;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class EmptyCallback implements Callback {

    final TCVodPlayerActivity activity;

    EmptyCallback(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
