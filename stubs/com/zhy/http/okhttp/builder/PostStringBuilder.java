// Stand-in for okhttputils 2.6 (PostStringBuilder): the members this app calls, written from its callers.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a POST whose body is one string (the app sends JSON).
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType TEXT_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private MediaType mediaType;
    private String content;

    /**
     * Sets the media type of the body.
     */
    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /**
     * Sets the body.
     */
    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    /**
     * Builds the request, ready to be executed.
     */
    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        MediaType type = mediaType != null ? mediaType : TEXT_PLAIN;
        builder.post(RequestBody.create(type, content != null ? content : ""));
        return new RequestCall(builder.build());
    }
}
