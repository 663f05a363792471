package com.lk.beautybuy.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 功能：JSON 解析（Gson）
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    /**
     * The token carries the generic type, e.g. a TypeToken subclass of List<CircleBean>.
     */
    public static <T> T fromJson(String json, TypeToken<T> token) {
        return GSON.fromJson(json, token.getType());
    }

    public static <T> List<T> parseList(String json, TypeToken<List<T>> token) {
        return GSON.fromJson(json, token.getType());
    }
}
