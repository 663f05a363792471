// Stand-in for okhttputils 2.6 (OkHttpUtils) under its ProGuard name d_2: hands on to OkHttpUtils.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.a.d;

/**
 * The app's obfuscated entry to {@link OkHttpUtils}.
 */
public class d_2 {

    /**
     * Same as {@link OkHttpUtils#postString()}.
     */
    public static d d() {
        return OkHttpUtils.postString();
    }
}
