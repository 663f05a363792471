/*
 * Adapts one shared Gson instance to the okhttp-utils serializer interface, parsing JSON by class
 * or by full generic type; BaseJsonCallback uses it by default.
 */
package com.lk.beautybuy.listener;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.IGenericsSerializator;

import java.lang.reflect.Type;

public class GsonConverter implements IGenericsSerializator {
    private Gson gson = new Gson();

    @Override
    public <T> T transform(String str, Class<T> typeClass) {
        return gson.fromJson(str, typeClass);
    }

    @Override
    public <T> T transform(String str, Type type) {
        return gson.fromJson(str, type);
    }

}
