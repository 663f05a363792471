package com.lk.beautybuy.ui.video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The outcome of the upload report is ignored; failure does nothing and the response is only closed.
 */
class UploadResultCallback implements Callback {
    final ReleaseResponseListener owner;

    UploadResultCallback(ReleaseResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) {
        response.close();
    }
}
