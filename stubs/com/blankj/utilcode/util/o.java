// Stand-in for AndroidUtilCode 1.23 (GsonUtils, obfuscated as o): the members this app calls, written from its callers.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

/** JSON through the served Gson. */
public final class o {

    private o() {
    }

    /** toJson. */
    public static String a(Object object) {
        return GsonUtils.GSON.toJson(object);
    }

    /** fromJson into a class. */
    public static <T> T a(String json, Class<T> type) {
        return GsonUtils.GSON.fromJson(json, type);
    }

    /** fromJson into a type, e.g. a TypeToken's. */
    public static <T> T a(String json, Type type) {
        return GsonUtils.GSON.fromJson(json, type);
    }
}
