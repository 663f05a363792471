// Stand-in for okhttputils 2.6 (StringCallback): the members this app calls, written from its callers.
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/**
 * Hands the response body on as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
