// Stand-in for okhttputils 2.6 (IGenericsSerializator): the converter interface this app implements.
package com.zhy.http.okhttp.callback;

import java.lang.reflect.Type;

/**
 * Turns JSON text into an object, by class or by generic type.
 */
public interface IGenericsSerializator {
    <T> T transform(String response, Class<T> classOfT);

    <T> T transform(String response, Type type);
}
