/*
 * Base string callback for OkHttp requests: any request error shows the net_error toast, and each
 * response text is passed in turn to five empty hooks, so a subclass overrides only the one it
 * needs.
 */
package com.lk.beautybuy.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public abstract class NetCallback extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
        // The exception and id are neither shown nor logged; only the generic network error toast
        // appears.
        ToastUtils.showShort(R.string.net_error);
    }

    /**
     * The response text goes to every result hook below; a subclass overrides the one it uses, or
     * onResponse itself.
     */
    @Override
    public void onResponse(String response, int id) {
        onSuccess(response, id);
        onResult(response, id);
        handleResponse(response, id);
        onDataLoaded(response, id);
        parseNetworkResponse(response, id);
    }

    public void onSuccess(String response, int id) {
    }

    public void onResult(String response, int id) {
    }

    public void handleResponse(String response, int id) {
    }

    public void onDataLoaded(String response, int id) {
    }

    public void parseNetworkResponse(String response, int id) {
    }
}
