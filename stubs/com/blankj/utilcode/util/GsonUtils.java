// Stand-in for AndroidUtilCode 1.23 (GsonUtils): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

/** JSON through the served Gson. */
public final class GsonUtils {

    static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** fromJson into a class. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /** fromJson into a type, e.g. a TypeToken's. */
    public static <T> T fromJson(String json, java.lang.reflect.Type type) {
        return GSON.fromJson(json, type);
    }
}
