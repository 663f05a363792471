// Stand-in for okhttputils 2.6 (StringCallback) under its ProGuard name b.d: the members this app calls, written from its callers.
package com.zhy.http.okhttp.b;

import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

/**
 * Hands the response body on as text.
 */
public abstract class d extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
