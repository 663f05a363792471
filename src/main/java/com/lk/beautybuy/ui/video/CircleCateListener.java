/*
 * Network callback that turns a successful category response into VideoReleaseActivity's
 * circleCates list. It then appends each category's title to cateNames in the same order.
 */
package com.lk.beautybuy.ui.video;

import android.text.TextUtils;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

class CircleCateListener extends NetCallback {
    final VideoReleaseActivity activity;

    CircleCateListener(VideoReleaseActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result, int code) {
        String str = AppUtilsKt.parseResponse(result);
        // An empty parsed payload leaves both lists untouched.
        if (!TextUtils.isEmpty(str)) {
            activity.circleCates = JsonUtils.fromJson(str, new CircleCateListType(this));
            // cateNames is only appended to, never cleared, while circleCates is replaced on every
            // non-empty response.
            for (int j = 0; j < activity.circleCates.size(); j++) {
                activity.cateNames.add(activity.circleCates.get(j).getTitle());
            }
        }
    }
}
