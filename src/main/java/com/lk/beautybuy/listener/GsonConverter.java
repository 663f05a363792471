package com.lk.beautybuy.listener;

import com.google.gson.Gson;
import com.zhy.http.okhttp.b.c_2;

import java.lang.reflect.Type;

/**
 * Parses JSON with one shared Gson instance, either by Class or by a generic Type.
 */
public class GsonConverter implements c_2 {
    private Gson gson = new Gson();

    @Override
    public <T> T a(String str, Class<T> typeClass) {
        return gson.fromJson(str, typeClass);
    }

    @Override
    public <T> T a(String str, Type type) {
        return gson.fromJson(str, type);
    }

}
