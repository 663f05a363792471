package com.lk.beautybuy.ui.activity.circle;

import android.text.TextUtils;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

class CircleDetailResponseCallback extends NetCallback {

    final CircleDetailActivity activity;

    CircleDetailResponseCallback(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response, int id) {
        String value = AppUtilsKt.parseResponse(response);
        // TextUtils.isEmpty is true for null as well as "", so an empty or missing value never
        // reaches setComments.
        if (!TextUtils.isEmpty(value)) {
            activity.setComments(
                    JsonUtils.fromJson(value, new CommentBeanListToken(this)));
        }
    }
}
