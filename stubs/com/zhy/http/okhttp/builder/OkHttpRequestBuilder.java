// Stand-in for okhttputils 2.6 (OkHttpRequestBuilder): the members this app calls, written from its callers.
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the URL and headers of a request.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    String url;
    final Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return self();
    }

    /**
     * Adds a header; a null value is left out.
     */
    public T addHeader(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
