// Stand-in for okhttputils 2.6 (IGenericsSerializator) under its ProGuard name b.c_2: the converter interface this app implements.
package com.zhy.http.okhttp.b;

import java.lang.reflect.Type;

/**
 * Turns JSON text into an object, by class or by generic type.
 */
public interface c_2 {

    <T> T a(String str, Class<T> typeClass);

    <T> T a(String str, Type type);
}
