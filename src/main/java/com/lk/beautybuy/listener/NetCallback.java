package com.lk.beautybuy.listener;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Every request error shows the same net_error string, whatever the exception.
 */
public abstract class NetCallback extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtils.b(R.string.net_error);
    }
}
