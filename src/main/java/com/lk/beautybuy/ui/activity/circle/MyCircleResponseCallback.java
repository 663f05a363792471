/*
 * Network callback that unwraps a response, parses it into a list of CircleBean, and hands that
 * list to the activity reached through its loader.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.text.TextUtils;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

class MyCircleResponseCallback extends NetCallback {

    final MyCircleLoader loader;

    MyCircleResponseCallback(MyCircleLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResponse(String response, int id) {
        String value = AppUtilsKt.parseResponse(response);
        // TextUtils.isEmpty is true for both null and "", so an empty reply leaves the screen
        // unchanged.
        if (!TextUtils.isEmpty(value)) {
            loader.activity.showCircles(
                    JsonUtils.fromJson(value, new CircleBeanListToken(this)));
        }
    }
}
