/*
 * OkHttp callback for the signature event report. A failure is ignored, and on a response only the
 * body is closed, which frees its resources without reading it.
 */
package com.lk.beautybuy.ui.video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SignRequestCallback implements Callback {
    final SignatureListener parent;

    SignRequestCallback(SignatureListener signatureListener) {
        parent = signatureListener;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.body() != null) {
            response.body().close();
        }
    }
}
