/*
 * Receives the category list response for the release screen. It stores the parsed categories on
 * the activity and appends each title to its tags list, which ShowCategoryPickerListener hands to
 * its picker.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.text.TextUtils;

import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

/**
 * 类目列表
 */
class CategoryCallback extends NetCallback {
    final CircleReleaseActivity activity;

    CategoryCallback(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleResponse(String response, int id) {
        String result = AppUtilsKt.parseResponse(response);
        // An empty parsed result leaves categories and tags untouched.
        if (!TextUtils.isEmpty(result)) {
            activity.categories = JsonUtils.fromJson(result, new CategoryListTypeToken(this));
            // Titles are appended in list order. CategoryPickListener looks up categories by the
            // picked option index, so the two lists must stay aligned.
            for (int i = 0; i < activity.categories.size(); i++) {
                activity.tags.add(activity.categories.get(i).getTitle());
            }
        }
    }
}
