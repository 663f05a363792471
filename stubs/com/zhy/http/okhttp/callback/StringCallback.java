// Stand-in for okhttputils 2.6 (StringCallback): the real name of b.d, which does the work.
package com.zhy.http.okhttp.callback;

/**
 * Hands the response body on as text.
 */
public abstract class StringCallback extends com.zhy.http.okhttp.b.d {
}
