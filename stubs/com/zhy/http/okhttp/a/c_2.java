// Stand-in for okhttputils 2.6 (OkHttpRequestBuilder) under its ProGuard name a.c_2: the members this app calls, written from its callers.
package com.zhy.http.okhttp.a;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the URL and headers of a request.
 */
public abstract class c_2<T extends c_2<T>> {
    String url;
    final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * Sets the URL.
     */
    public T a(String url) {
        this.url = url;
        return self();
    }

    /**
     * Adds a header; a null value is left out.
     */
    public T a(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return self();
    }

    public T url(String url) {
        return a(url);
    }

    public T addHeader(String key, String value) {
        return a(key, value);
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
