// Stand-in for okhttputils 2.6 (Callback): the members this app calls, written from its callers; requests run on the served okhttp 3.12.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The answer to one request. {@link #onBefore} runs on the main thread before the request goes
 * out, {@link #parseNetworkResponse} on okhttp's worker thread, then {@link #onResponse} or
 * {@link #onError}, and last {@link #onAfter}, on the main thread.
 */
public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /**
     * Turns a successful (2xx) HTTP response into the result; a thrown exception goes to onError.
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
