/*
 * Gson TypeToken subclass that captures List<CircleCateBean>, so CategoryCallback can parse the
 * category array into typed beans through JsonUtils.fromJson.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.ui.bean.CircleCateBean;

import java.util.List;

/**
 * 类目列表
 */
class CategoryListTypeToken extends TypeToken<List<CircleCateBean>> {
    final CategoryCallback owner;

    CategoryListTypeToken(CategoryCallback owner) {
        this.owner = owner;
    }
}
